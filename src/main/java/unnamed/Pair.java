/*
 * Holds two values of independent types in final fields. Equality compares both elements
 * null-safely and accepts any Pair regardless of type arguments. The hash XORs the element hashes,
 * using 0 for null.
 */
package unnamed;

/** 这个类将2个类型不同的元素关联起来组成一个对象。 */
public class Pair<F, S> {
  public final F first;
  public final S second;

  public Pair(F first, S second) {
    this.first = first;
    this.second = second;
  }

  public static <A, B> Pair<A, B> create(A a, B b) {
    return new Pair<A, B>(a, b);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair p = (Pair) o;
    return java.util.Objects.equals(p.first, first) && java.util.Objects.equals(p.second, second);
  }

  @Override
  public int hashCode() {
    return ((first == null) ? 0 : first.hashCode()) ^ ((second == null) ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
