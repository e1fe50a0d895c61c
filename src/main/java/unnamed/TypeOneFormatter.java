/*
 * Fills SpacedTextFormatter's pattern in the constructor and limits typed input through
 * getAllowableCharacters.
 */
package unnamed;

/**
 * Input mask of a mobile number, 3-4-4 digits as the default group sizes; accepts digits and spaces.
 */
public class TypeOneFormatter extends SpacedTextFormatter {

    /**
     * Package-private, so only code in this package creates one.
     */
    TypeOneFormatter() {
        // 11 digits plus 2 spaces, 13 characters in all.
        this.pattern = "### #### ####";
    }

    @Override
    public String getAllowableCharacters() {
        return "0123456789 ";
    }
}
