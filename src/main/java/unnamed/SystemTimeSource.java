/*
 * A single shared Clock that reports wall-clock time in milliseconds since the epoch.
 */
package unnamed;

public class SystemTimeSource implements Clock {
  private static final SystemTimeSource INSTANCE = new SystemTimeSource();

  /**
   * Private, so get() is the only way to obtain the instance.
   */
  private SystemTimeSource() {}

  public static SystemTimeSource get() {
    return INSTANCE;
  }

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
