package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs at most once. State moves from NEW to either RUNNING or CANCELLED, and from RUNNING to
 * SUCCESS or ERROR.
 */
public abstract class CancellableTask<T> implements Runnable {

  private static final int STATE_NEW = 0;
  private static final int STATE_RUNNING = 1;
  private static final int STATE_CANCELLED = 2;
  private static final int STATE_SUCCESS = 3;
  private static final int STATE_ERROR = 4;

  protected final AtomicInteger mState = new AtomicInteger(STATE_NEW);

  /**
   * Returns the task result. Any exceptions thrown from this method will be passed to {@link #onError(Exception)} method.
   */
  protected abstract T compute() throws Exception;

  /**
   * {@inheritDoc}
   */
  @Override
  public final void run() {
    // Only the first caller wins. A second run, or a run after cancel, does nothing.
    if (mState.compareAndSet(STATE_NEW, STATE_RUNNING)) {
      T result;
      try {
        result = compute();
      } catch (Exception e) {
        // The error path returns here, so onComplete is not called for it.
        mState.set(STATE_ERROR);
        onError(e);
        return;
      }
      // State is SUCCESS before onSuccess runs, so an exception thrown there leaves it SUCCESS.
      mState.set(STATE_SUCCESS);
      try {
        onSuccess(result);
      } finally {
        onComplete(result);
      }
    }
  }

  /**
   * Requests cancellation of the task.
   */
  public void cancel() {
    // Works only before run starts. A running or finished task is not stopped.
    if (mState.compareAndSet(STATE_NEW, STATE_CANCELLED)) {
      onCancelled();
    }
  }

  /**
   * Called when the task is successfully completed.
   */
  protected void onSuccess(T result) {
  }

  /**
   * Called when an exception occurred to prevent task from being completed successfully.
   */
  protected void onError(Exception exception) {
  }

  /**
   * Called when the task was cancelled. This method is executed on the thread calling {@link #cancel()}.
   */
  protected void onCancelled() {
  }

  /**
   * Called after {@link #onSuccess(Object)}, even if it throws.
   */
  protected void onComplete(T result) {
  }
}
