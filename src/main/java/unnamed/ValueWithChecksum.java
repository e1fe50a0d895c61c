/*
 * Immutable pair of an int value and its checksum portion, compared field by field.
 */
package unnamed;

/**
 * Pair that represents a
 * value associated with a checksum of the value.
 */

public class ValueWithChecksum {

    private final int value;
    private final int checksumPortion;

    public ValueWithChecksum(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    public final int getValue(){
        return value;
    }

    public final int getChecksumPortion(){
        return checksumPortion;
    }


    @Override
    public final boolean equals(final Object obj) {
        // instanceof is false for null, so no separate null check is needed.
        if (!(obj instanceof ValueWithChecksum))
            return false;

        final ValueWithChecksum other = (ValueWithChecksum) obj;

        return value == other.value && checksumPortion == other.checksumPortion;
    }

    @Override
    public final int hashCode() {
        // XOR of both fields: equal pairs get equal hashes, but (3,5) and (5,3) both hash to 6 and
        // only equals tells them apart.
        return value ^ checksumPortion;
    }

    @Override
    public final String toString() {
        // Prints the value, then the checksum in parentheses, for example 7(2).
        return value + "(" + checksumPortion + ")";
    }
}
