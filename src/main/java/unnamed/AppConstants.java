package unnamed;

import androidx.databinding.ObservableArrayList;

/**
 * Public mutable statics; any code can reassign them at run time.
 */
public class AppConstants {

    public static String nfcKey = "YOUR_NFC_KEY_16B";
    public static String powerPrefsName = "sp_rfid_power";

    static {
        // two observable lists are created when the class is loaded
        new ObservableArrayList<>();
        new ObservableArrayList<>();
    }

}
