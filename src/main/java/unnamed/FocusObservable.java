package unnamed;

import android.view.View;

final class FocusObservable extends ValueObservable<Boolean> {
  private final View view;

  FocusObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeListener(io.reactivex.Observer<? super Boolean> observer) {
    FocusListener listener = new FocusListener(view, observer);
    // onSubscribe runs before registration so the observer holds the disposable before any focus
    // event can arrive.
    observer.onSubscribe(listener);
    // This replaces any focus listener already on the view, including one from an earlier
    // subscription.
    view.setOnFocusChangeListener(listener);
  }

  @Override protected Boolean currentFocus() {
    return view.hasFocus();
  }

  static final class FocusListener
      extends ListenerDisposable
      implements View.OnFocusChangeListener {
    private final View view;
    private final io.reactivex.Observer<? super Boolean> observer;

    FocusListener(View view, io.reactivex.Observer<? super Boolean> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * This clears whichever listener the view holds at that time.
     */
    @Override protected void onDispose() {
      view.setOnFocusChangeListener(null);
    }

    @Override public void onFocusChange(View view, boolean hasFocus) {
      if (!isDisposed()) {
        observer.onNext(hasFocus);
      }
    }
  }
}
