/*
 * Receives Reactive Streams signals: each entity, an error, the subscription, and completion.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface ResultObserver<T> {
        void onNext(T entity);

        void onError(Throwable throwable);

        void onSubscribe(Subscription subscription);

        void onComplete();
    }
