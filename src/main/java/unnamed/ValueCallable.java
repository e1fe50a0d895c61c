/*
 * Contract for a task that computes and returns a T.
 */
package unnamed;

/**
 *
 * 用于带有返回值的任务抽象约束
 */
public interface ValueCallable<T> {

    T call();

}
