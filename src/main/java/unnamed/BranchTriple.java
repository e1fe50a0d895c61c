/*
 * Holds two ValueWithChecksum values and a FinderPattern as a single unit whose equality and hash
 * cover all three parts. Any part may be null. A null second value marks the triple as the one
 * that must come last.
 */
package unnamed;

import com.google.zxing.oned.rss.FinderPattern;

final class BranchTriple {

  private final ValueWithChecksum first;
  private final ValueWithChecksum second;
  private final FinderPattern value;

  /**
   * The boolean argument is accepted but not stored, so two triples that differ only in it are
   * equal.
   */
  BranchTriple(ValueWithChecksum first, ValueWithChecksum second, FinderPattern value, boolean flag) {
    this.first = first;
    this.second = second;
    this.value = value;
  }

  private static boolean equalsOrNull(Object o1, Object o2) {
    return o1 == null ? o2 == null : o1.equals(o2);
  }

  private static int hashNotNull(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  FinderPattern getValue() {
    return value;
  }

  ValueWithChecksum getFirst() {
    return first;
  }
  ValueWithChecksum getSecond()
  {
    return second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BranchTriple)) {
      return false;
    }
    BranchTriple that = (BranchTriple) o;
    return equalsOrNull(this.first, that.first) && equalsOrNull(this.second, that.second) &&
        equalsOrNull(this.value, that.value);
  }

  @Override
  public int hashCode() {
    // Each null part adds 0 to the hash. XOR cancels equal hashes, so when first and second have
    // the same hash, only the value's hash remains. The result still agrees with equals.
    return hashNotNull(this.first) ^ hashNotNull(this.second) ^ hashNotNull(this.value);
  }

  /** Returns true if there is no second value. */
  public boolean mustBeLast() {
    return second == null;
  }

  @Override
  public String toString() {
    // Prints the pattern's getValue() rather than the pattern itself, or "null" when no pattern is
    // held.
    return "[ " + first + " , " + second + " : " + (value == null ? "null" : value.getValue()) + " ]";
  }

}
