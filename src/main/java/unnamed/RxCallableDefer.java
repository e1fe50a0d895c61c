/*
 * Wraps a Callable in an RxJava Observable that runs it only when subscribed, emitting its single
 * result or, if it throws, that exception as an error.
 */
package unnamed;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

class RxCallableDefer {
    static<T> Observable<T> deferCallable(final Callable<T> callable) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                try {
                    return Observable.just(callable.call());
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }
}
