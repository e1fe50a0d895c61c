/*
 * Checks QrCodeUtil.createQRCode under Robolectric, which supplies android.graphics.Bitmap on the
 * JVM: the drawn bitmap is read back through ZXing's HybridBinarizer and QRCodeReader, and empty
 * text must give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The About screen's QR code: what QrCodeUtil draws decodes back to the text it was given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeUtilTest {

    @Test
    public void drawnCodeDecodesToItsContent() throws Exception {
        Bitmap bitmap = QrCodeUtil.createQRCode("https://www.company.example/", 300, 300, null);
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        // decode throws if it finds no readable code, so a bad drawing fails the test through the
        // declared exception rather than through the assertion.
        assertEquals("https://www.company.example/", new QRCodeReader().decode(binary).getText());
    }

    @Test
    public void emptyContentGivesNoCode() {
        assertNull(QrCodeUtil.createQRCode("", 300, 300, null));
    }
}
