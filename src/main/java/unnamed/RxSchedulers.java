/*
 * Supplies one ObservableTransformer for compose: the request is subscribed on the io pool, and
 * every later callback moves to the Android main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for requests: work on the io pool, results on the main thread. The transformer is
 * raw, as its callers use it: the chain after it is unchecked, so an observer typed for another
 * response type still subscribes.
 */
public class RxSchedulers {

    @SuppressWarnings("rawtypes")
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer<Object, Object>() {
            @Override
            public ObservableSource<Object> apply(Observable<Object> upstream) {
                // subscribeOn acts on the subscription wherever it sits in the chain; observeOn
                // acts only below itself, so operators added after compose run on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
