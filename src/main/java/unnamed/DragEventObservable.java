/*
 * Turns drag events on one Android View into an RxJava stream. Each subscription builds a
 * DragListener that serves as both the observer's Disposable and the view's OnDragListener.
 * Disposing it detaches the listener, and each drag event the predicate accepts goes to onNext.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

final class DragEventObservable extends Observable<DragEvent> {
    private final View view;
    private final Predicate<? super DragEvent> predicate;

    DragEventObservable(View view, Predicate<? super DragEvent> predicate2) {
        this.view = view;
        this.predicate = predicate2;
    }

    @Override
    protected void subscribeActual(Observer<? super DragEvent> observer) {
        // Nothing is attached unless the subscription runs on the main thread. onSubscribe comes
        // before setOnDragListener so the observer can dispose before any event arrives.
        if (Preconditions.checkMainThread(observer)) {
            DragListener listener = new DragListener(this.view, this.predicate, observer);
            observer.onSubscribe(listener);
            this.view.setOnDragListener(listener);
        }
    }

    static final class DragListener extends MainThreadDisposable implements View.OnDragListener {
        private final Observer<? super DragEvent> observer;
        private final Predicate<? super DragEvent> predicate;
        private final View view;

        DragListener(View view2, Predicate<? super DragEvent> predicate2, Observer<? super DragEvent> observer2) {
            this.view = view2;
            this.predicate = predicate2;
            this.observer = observer2;
        }

        @Override
        protected void onDispose() {
            this.view.setOnDragListener(null);
        }

        @Override
        public boolean onDrag(View view2, DragEvent dragEvent) {
            if (isDisposed()) {
                return false;
            }
            try {
                if (!this.predicate.test(dragEvent)) {
                    return false;
                }
                this.observer.onNext(dragEvent);
                // Only accepted events return true; a view that answers false to the start of a
                // drag gets no further events for that drag.
                return true;
            } catch (Exception e) {
                // A throwing predicate ends the stream with onError, then dispose removes the
                // listener from the view.
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
