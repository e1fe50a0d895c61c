/*
 * Pipeline stage that consumes T items as a ResultObserver and republishes R results to its own
 * subscribers.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface Processor<T, R> extends ResultObserver<T>, Subscribable<R> {
  @Override
  void onComplete();

  @Override
  void onError(Throwable throwable);

  @Override
  void onNext(T item);

  @Override
  void onSubscribe(Subscription subscription);

  @Override
  void subscribe(ResultObserver<? super R> observer);
}
