package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * An extension of {@link Future} that adds the capability to register
 * listeners.
 *
 * @param <V> - type of value held by the Future
 */
public interface ListenableFuture<V> extends Future<V> {

  /**
   * Registers a listener to be run on the given executor.
   *
   * @param listener the listener to run when the computation is complete.
   * @param executor the executor to run the listener in.
   */
  void addListener(Runnable listener, Executor executor);
  
}
