/*
 * Connects a device scan engine to app code and delivers each decoded barcode as a String to the
 * BarcodeListener given to the constructor. initScan opens the scanner and refills a static
 * per-symbology map. registerReceiver(true) then listens on the action the scanner reports, and
 * registerBroadcastMethod adds a second receiver on a fixed custom action. Both receivers post
 * what-1 messages to one Handler, which calls listener.next on the thread that built this object.
 * registerReceiver(false) stops decoding and unregisters the receivers, and a later
 * registerReceiver(true) restores barcodeReceiver only if registerBroadcastMethod had been called
 * before. scanSetting only stores scan options through the app's database manager.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.device.scanner.configuration.Symbology;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;

import com.bratemex.wms.WmsApplication;

import java.util.HashMap;
import java.util.Map;

public class BarcodeScanManager {
    private static final String TAG = "y9";

    /**
     * Static, so one map is shared by every instance. initBarcodeParameters clears and refills it
     * on each initScan, keyed by the string form of a Symbology constant.
     */
    private static Map<String, SymbologyConfig> symbologyConfigs = new HashMap<>();

    static class SymbologyConfig {
    }

    /**
     * Set by initScan and null until then. registerReceiver checks it to decide whether
     * captureReceiver is touched at all.
     */
    private ScanManager scanner = null;
    /**
     * barcodeReceiverWanted records that registerBroadcastMethod was called, so
     * registerReceiver(true) can register barcodeReceiver again after a registerReceiver(false);
     * nothing in this class resets it. barcodeReceiverRegistered tracks the live registration so
     * that neither registering nor unregistering happens twice.
     */
    private boolean barcodeReceiverWanted = false;
    private boolean barcodeReceiverRegistered = false;
    /**
     * Used to register and unregister both receivers and as the Context for the preference objects
     * built in initBarcodeParameters.
     */
    private Context context;
    private BarcodeListener listener;

    public BarcodeScanManager(Context context, BarcodeListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Registered by registerReceiver(true) for the action the scanner reports. Image-result
     * intents are decoded into a Bitmap and posted as what 2. Every other intent is read as a
     * barcode byte array and posted as a String with what 1.
     */
    private BroadcastReceiver captureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.i(TAG, "onReceive , action:" + action);
            if ("scanner_capture_image_result".equals(action)) {
                byte[] imageData = intent.getByteArrayExtra("bitmapBytes");
                // A null or empty array is only logged. decodeByteArray returns null when the
                // bytes are not a decodable image, so msg.obj may still be null.
                if (imageData != null && imageData.length > 0) {
                    Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

                    // The message goes through handler's queue, so any consumer runs after
                    // onReceive has returned.
                    Message msg = handler.obtainMessage(2);
                    msg.obj = bmp;
                    handler.sendMessage(msg);
                } else {
                    Logger.i("onReceive , ignore imagedata:" + imageData);
                }

            } else {
                byte[] barcode = intent.getByteArrayExtra("barcode");
                int barcodelen = intent.getIntExtra("length", 0);
                byte temp = intent.getByteExtra("barcodeType", (byte) 0);
                String barcodeType = intent.getStringExtra("barcode_string");

                // Guards the String constructor below, which throws when the range runs past the
                // array. With a 16-byte array a length of 20 is dropped and 13 is accepted, while
                // a length of 0 passes and gives an empty string.
                if (barcode == null || barcodelen < 0 || barcodelen > barcode.length) {
                    Logger.i(TAG, "onReceive , ignore barcode, length:" + barcodelen);
                    return;
                }

                // only the first barcodelen bytes hold the scanned code
                String scanResult = new String(barcode, 0, barcodelen);

                // This is the same what code that barcodeReceiver uses, so both sources reach
                // listener.next through one path.
                Message msg = handler.obtainMessage(1);
                msg.obj = scanResult;
                handler.sendMessage(msg);
            }
        }
    };


    /**
     * Rebuilds symbologyConfigs from scratch. clear() comes first so that repeated initScan calls
     * do not pile up entries, and each put replaces any entry with the same key.
     */
    private void initBarcodeParameters() {
        symbologyConfigs.clear();

        SymbologyConfig config;

        // Aztec config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        // The key is "" plus the constant, which is its toString() value, so lookups must use the
        // same string form.
        symbologyConfigs.put("" + Symbology.AZTEC, config);

        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.CHINESE25, config);

        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.CODABAR, config);

        // Code11 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        new ListPreference(context);
        symbologyConfigs.put("" + Symbology.CODE11, config);

        // Code32 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.CODE32, config);

        // Code39 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.CODE39, config);

        // Code93 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        symbologyConfigs.put("" + Symbology.CODE93, config);

        // Code128 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.CODE128, config);

        // CompositeCc_AB config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.COMPOSITE_CC_AB, config);

        // CompositeCc_C config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.COMPOSITE_CC_C, config);

        // DataMatrix config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.DATAMATRIX, config);

        // Discrete25 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.DISCRETE25, config);

        // Ean8 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.EAN8, config);

        // Ean13 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.EAN13, config);

        // GS1 14 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.GS1_14, config);

        // GS1 128 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.GS1_128, config);

        // GS1 EXP config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        symbologyConfigs.put("" + Symbology.GS1_EXP, config);

        // GS1 limit config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.GS1_LIMIT, config);

        // Interleaved25 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.INTERLEAVED25, config);

        // Matrix25 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.MATRIX25, config);

        // Maxicode config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.MAXICODE, config);

        // MicroPDF417 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.MICROPDF417, config);

        // MSI config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new EditTextPreference(context);
        new EditTextPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.MSI, config);

        // PDF417 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.PDF417, config);

        // QRCode config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.QRCODE, config);

        // Trioptic config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.TRIOPTIC, config);

        // UPCA config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.UPCA, config);

        // UPCE config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.UPCE, config);

        // UPCE1 config
        config = new SymbologyConfig();
        new CheckBoxPreference(context);
        symbologyConfigs.put("" + Symbology.UPCE1, config);
    }

    /**
     * Call before registerReceiver(true). The ScanManager constructor runs outside the try, so its
     * exceptions reach the caller. Failures after it are printed and swallowed, with scanner
     * already set to the new instance.
     */
    public void initScan() {
        // Each call creates a new ScanManager and replaces any earlier one.
        scanner = new ScanManager();
        try {
            // Opens the scanner only when it reports that it is not already on. If openScanner
            // returns false a toast is shown, and setup still goes on to initBarcodeParameters.
            if(!scanner.getScannerState()){
                if(!scanner.openScanner()){
                    ToastUtils.info("");
                }
            }
            initBarcodeParameters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The wanted flag is set before the early return, so a repeated call still keeps
     * barcodeReceiver marked for re-registration. The registered flag stops it from being
     * registered twice.
     */
    public void registerBroadcastMethod() {
        barcodeReceiverWanted = true;
        if (barcodeReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.barcode.sendBroadcast");
        context.registerReceiver(barcodeReceiver, filter);
        barcodeReceiverRegistered = true;
    }

    /**
     * Listens on the fixed action added in registerBroadcastMethod and forwards the BARCODE string
     * extra as a what-1 message. Intents without that extra are dropped.
     */
    private final BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("BARCODE");
            if (code != null) {
                Message msg = handler.obtainMessage(1);
                msg.obj = code;
                handler.sendMessage(msg);
            }
        }
    };


    /**
     * true registers captureReceiver for the scanner's broadcast action. false stops decoding and
     * unregisters it. Both do nothing to it while scanner is null, i.e. before initScan. Android throws
     * when unregistering a receiver that was never registered, and the catch swallows that.
     * barcodeReceiver, once registerBroadcastMethod has asked for it, is switched off and on here too.
     */
    public void registerReceiver(boolean isRegister) {
        try {
            if (isRegister) {
                // registerBroadcastMethod runs again only when it was asked for earlier and is not
                // active now. It sets the registered flag itself.
                if (barcodeReceiverWanted && !barcodeReceiverRegistered) {
                    registerBroadcastMethod();
                }
            } else if (barcodeReceiverRegistered) {
                // The flag is cleared before unregisterReceiver, so barcodeReceiver counts as
                // unregistered even if that call throws.
                barcodeReceiverRegistered = false;
                context.unregisterReceiver(barcodeReceiver);
            }
            // The filter is rebuilt on each true call from the scanner's current parameter values.
            if (isRegister && scanner != null) {
                IntentFilter filter = new IntentFilter();
                String action;
                // scanner property ids; the first value is the broadcast action
                int[] props = {200000, 200002};
                String[] propertyvalue = scanner.getParameterString(props);
                // Falls back to the default decode action when the scanner returns no array, or
                // when its first value is missing or empty.
                if (propertyvalue != null && propertyvalue[0] != null && !propertyvalue[0].equals("")) {
                    action = propertyvalue[0];
                } else {
                    action = "android.intent.ACTION_DECODE_DATA";
                }
                filter.addAction(action);
                context.registerReceiver(captureReceiver, filter);
            } else {
                // stopDecode runs before the unregister call, so decoding halts even when
                // unregisterReceiver then throws because captureReceiver was never registered.
                if (scanner != null) {
                    scanner.stopDecode();
                    context.unregisterReceiver(captureReceiver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object. That
     * thread must have a Looper, and listener.next runs on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 carries a String. It goes to listener when one is set, so with a null
            // listener the results are dropped.
            if (msg.what == 1) {
                String mScanResult = (String) msg.obj;
                if (listener != null) {
                    listener.next(mScanResult);
                }
             } 
        }
    };
    /**
     * Writes three values through the application's database manager: both scan switches on and
     * receive model 2. It touches neither the scanner nor the receivers.
     */
    public void scanSetting()
    {
        WmsApplication.databaseManager.setScanSwitchLeft(true);
        WmsApplication.databaseManager.setScanSwitchRight(true);
        WmsApplication.databaseManager.setBarcodeReceiveModel(2);  
    }

    /**
     * Called once per delivered barcode, on the handler's thread, with the text from either
     * receiver.
     */
    public interface BarcodeListener {
        void next(String barcodeResult);
    }
}
