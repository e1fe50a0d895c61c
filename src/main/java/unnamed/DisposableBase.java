/*
 * Declares a Disposable that subclasses must also give a cancel operation.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * A disposable that can also be cancelled, for a source of T values.
 */
public abstract class DisposableBase<T> implements Disposable {
    public abstract void cancel();
}
