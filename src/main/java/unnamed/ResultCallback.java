/*
 * Receives a decode outcome: a BarcodeResult on success, or a failure message.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(BarcodeResult barcodeResult);

    void onFail(String message);
}
