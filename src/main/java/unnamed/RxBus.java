/*
 * Delivers messages through one PublishSubject of [message, token] pairs. send pushes a pair, and
 * each register call adds a filtered subscription that casts the message and passes it to its
 * callback; callbacks run before send returns.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * App-wide message bus. A screen registers for messages of a class under a token; another screen
 * sends a message under that token, and every registration whose token and class match receives it
 * on the sender's thread. A view model's registrations end when the view model is cleared.
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * A PublishSubject keeps nothing, so a message sent before a register call never reaches that
     * registration.
     */
    private final PublishSubject<Object[]> bus = PublishSubject.create();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void register(Object recipient, final Object token, final Class<T> tClass, final ValueCallback<T> action) {
        Disposable registration = bus.filter(new Predicate<Object[]>() {
            @Override
            public boolean test(Object[] m) {
                // Token and class must both match; e.g. a message sent under "x" reaches a
                // registration for ("x", Object.class), but reaches one for ("x", String.class)
                // only if it is a String.
                return token.equals(m[1]) && tClass.isInstance(m[0]);
            }
        }).subscribe(new Consumer<Object[]>() {
            @Override
            public void accept(Object[] m) {
                action.call(tClass.cast(m[0]));
            }
        });
        // Only a BaseViewModel takes the Disposable; for any other recipient nothing keeps it, and
        // the subscription lasts as long as the bus.
        if (recipient instanceof BaseViewModel) {
            ((BaseViewModel) recipient).accept(registration);
        }
    }

    public void send(Object message, Object token) {
        if (message != null && token != null) {
            bus.onNext(new Object[]{message, token});
        }
    }
}
