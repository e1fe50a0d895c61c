/*
 * Callback for a failed RFID operation and for a missing audio permission.
 */
package unnamed;

public interface RfidCallback {
     void onError();

     void AudioPermissionError();

}
