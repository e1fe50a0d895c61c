/*
 * Delegates text checks to Android's TextUtils, e.g. the URL test in UploadFileViewModel.
 */
package unnamed;

import android.text.TextUtils;

public class StringUtils {

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
