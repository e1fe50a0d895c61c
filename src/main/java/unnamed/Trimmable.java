/*
 * Declares the trimToNothing and trimToMinimum operations that implementers supply.
 */
package unnamed;

public interface Trimmable {

    void trimToNothing();

    void trimToMinimum();
}
