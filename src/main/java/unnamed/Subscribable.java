/*
 * Lets a ResultObserver subscribe to values of type T.
 */
package unnamed;

public interface Subscribable<T> {

    void subscribe(ResultObserver<? super T> observer);
}
