/*
 * Immutable holder tying a value to a timestamp and its TimeUnit. Equality and the hash cover all
 * three fields, and time(TimeUnit) converts the stored time into another unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * {@code Timed} 表示一个数据与时间相结合
 *
 * <p>对时间的修改(例如:距当前时间创建)，可以通过提取时间{@link #time()}和调用{@link TimeUnit#convert}来处理。
 *
 * @param <T> 包含的数据的类型
 */
public final class Timed<T> {
  final T value;
  final long time;
  final TimeUnit unit;

  public Timed(T value, long time, TimeUnit unit) {
    this.value = value;
    this.time = time;
    // The unit must be non-null, while the value may be null.
    this.unit = io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null");
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Timed) {
      Timed<?> v = (Timed<?>) o;
      return io.reactivex.internal.functions.ObjectHelper.equals(value, v.value)
          && time == v.time
          && io.reactivex.internal.functions.ObjectHelper.equals(unit, v.unit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = value != null ? value.hashCode() : 0;
    int shift = result * 31;
    // Folds the long into an int. For time 2^32, time>>>31 is 2 and the XOR keeps low bits 2, so
    // the cast gives 2.
    int tiemHash = (int) (time ^ (time >>> 31));
    int result1 = shift + tiemHash;
    return result1 * 31 + unit.hashCode();
  }

  public long time() {
    return time;
  }

  @Override
  public String toString() {
    return "Timed["
        + "time="
        + time
        + ", unit="
        + unit
        + ", value="
        + value
        + "]";
  }

  public TimeUnit unit() {
    return unit;
  }

  public T value() {
    return value;
  }

  /**
   * TimeUnit.convert truncates, so 1500 milliseconds read in seconds gives 1.
   */
  public long time(TimeUnit unit) {
    return unit.convert(time, this.unit);
  }
}
