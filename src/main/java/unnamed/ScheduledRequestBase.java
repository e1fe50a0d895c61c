/*
 * Wraps work in RxJava 1 Observables and, when a Scheduler was given, subscribes them on that
 * scheduler. Without one (the no-argument constructor), the work runs on whichever thread
 * subscribes.
 */
package unnamed;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

class ScheduledRequestBase {

    /**
     * The operation will run on this scheduler when executed.
     */
    protected final Scheduler mScheduler;

    ScheduledRequestBase() {
        mScheduler = null;
    }

    ScheduledRequestBase(Scheduler scheduler) {
        mScheduler = scheduler;
    }

    /**
     * fromCallable defers the callable until subscription, so nothing runs here, and each
     * subscription calls it again.
     */
    protected <R> Observable<R> callOnScheduler(Callable<R> callable) {
        return observeOnScheduler(Observable.fromCallable(callable));
    }

    protected <R> Observable<R> observeOnScheduler(Observable<R> observable) {
        Scheduler scheduler = mScheduler;
        return (scheduler != null) ? observable.subscribeOn(scheduler) : observable;
    }

    public Scheduler getScheduler() {
        return mScheduler;
    }
}
