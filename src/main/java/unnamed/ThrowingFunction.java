package unnamed;

/**
 * A function whose {@code apply} may throw any {@link Throwable}.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {
    /**
     * Callers must handle or wrap Throwable, Errors included, since apply declares it.
     */
    R apply(T value) throws Throwable;
}
