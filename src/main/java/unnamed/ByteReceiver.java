package unnamed;

/**
 * Subclasses override only the callbacks they need; by default nothing happens.
 */
public abstract class ByteReceiver {

  // Callback for received bytes; the default implementation ignores them.
  public void onRcvBytes(boolean isFDCAN, byte[] data) {
  }


}
