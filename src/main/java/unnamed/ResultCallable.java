package unnamed;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose {@code call} declares no checked exception.
 *
 * @param <T> the result type of method {@code call}
 */
public interface ResultCallable<T> extends Callable<T> {
    /**
     * @return T
     */
    @Override
    T call();
}
