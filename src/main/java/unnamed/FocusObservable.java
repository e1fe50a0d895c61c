/*
 * Exposes a view's focus state as an observable: each subscriber first gets the current focus and
 * then every change the installed focus listener reports, until disposal clears that listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.android.MainThreadDisposable;

final class FocusObservable extends InitialValueObservable<Boolean> {
  private final View view;

  FocusObservable(View view) {
    this.view = view;
  }

  /**
   * The observer receives the listener as its disposable before the listener is installed, so
   * disposing it later clears the view's focus listener; a newer subscription replaces any earlier
   * listener on the same view.
   */
  @Override protected void subscribeListener(io.reactivex.Observer<? super Boolean> observer) {
    FocusListener listener = new FocusListener(view, observer);
    observer.onSubscribe(listener);
    view.setOnFocusChangeListener(listener);
  }

  @Override protected Boolean getInitialValue() {
    return view.hasFocus();
  }

  static final class FocusListener
      extends MainThreadDisposable
      implements View.OnFocusChangeListener {
    private final View view;
    private final io.reactivex.Observer<? super Boolean> observer;

    FocusListener(View view, io.reactivex.Observer<? super Boolean> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnFocusChangeListener(null);
    }

    /**
     * Events that arrive after disposal are dropped.
     */
    @Override public void onFocusChange(View view, boolean hasFocus) {
      if (!isDisposed()) {
        observer.onNext(hasFocus);
      }
    }
  }
}
