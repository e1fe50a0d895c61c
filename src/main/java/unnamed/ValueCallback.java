/*
 * A one-method callback that takes a single value of type T and returns nothing.
 */
package unnamed;

public interface ValueCallback<T> {

    void call(T target);
}
