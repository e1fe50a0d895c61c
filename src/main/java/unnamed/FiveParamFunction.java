/*
 * Function of five typed arguments returning R; apply may throw any Throwable.
 */
package unnamed;

/** 支持五个一般参数的函数传递 */
@FunctionalInterface
public interface FiveParamFunction<T1, T2, T3, T4, T5, R> {

  R apply(T1 data1, T2 data2, T3 data3, T4 data4, T5 data5) throws Throwable;
}
