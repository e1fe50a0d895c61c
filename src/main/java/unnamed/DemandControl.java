/*
 * Declares two operations: request, taking a long count, and cancel.
 */
package unnamed;

public interface DemandControl {

    void request(long n);

    void cancel();
}
