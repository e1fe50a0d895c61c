/*
 * Adapts a single FutureTask to RunnableFuture and ScheduledFuture. run, get, cancel, isDone and
 * isCancelled all delegate to that task, so the result, any thrown exception and cancellation
 * follow FutureTask rules.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HandlerScheduledFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {
    private final FutureTask<V> task;

    public HandlerScheduledFuture(Handler handler, Callable<V> callable) {
        this.task = new FutureTask<>(callable);
    }

    /**
     * get returns value once the runnable completes normally.
     */
    public HandlerScheduledFuture(Handler handler, Runnable runnable, V value) {
        this.task = new FutureTask<>(runnable, value);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.task.cancel(mayInterruptIfRunning);
    }

    public V get() throws InterruptedException, ExecutionException {
        return this.task.get();
    }

    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.get(timeout, unit);
    }

    /**
     * Throws, so this future carries no delay, and callers must not query it or order it by delay.
     */
    public long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    public boolean isCancelled() {
        return this.task.isCancelled();
    }

    public boolean isDone() {
        return this.task.isDone();
    }

    /**
     * FutureTask runs its work at most once; a call after completion or cancellation does nothing.
     */
    public void run() {
        this.task.run();
    }

    public int compareTo(Delayed delayed) {
        throw new UnsupportedOperationException();
    }
}
