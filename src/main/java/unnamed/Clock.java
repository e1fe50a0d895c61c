package unnamed;

/**
 * A time supplier
 */
public interface Clock {
  /**
   * @return time
   */
  long now();
}
