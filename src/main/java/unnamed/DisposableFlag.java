/*
 * Marks itself disposed on either cancel or dispose; the volatile flag makes that visible across
 * threads.
 */
package unnamed;

public final class DisposableFlag<T> extends DisposableBase<T> {

   

    @Override public void cancel() {
        disposed = true;
    }

    @Override public void dispose() {
        disposed = true;
    }

    @Override public boolean isDisposed() {
        return disposed;
    }

  

    volatile boolean disposed;
   
}
