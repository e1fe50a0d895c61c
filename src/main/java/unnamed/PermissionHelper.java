/*
 * Requests runtime permissions through RxPermissions for the activity given at construction. It
 * reports the combined result to a PermissionCallback and shows the rationale as a warning toast
 * on refusal.
 */
package unnamed;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限申请: asks for permissions and reports the outcome to a callback.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void doAfterGrand(String... permissions);

        void doAfterDenied(String... permissions);
    }

    /**
     * Every request builds its own RxPermissions on this activity.
     */
    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** All granted calls doAfterGrand; otherwise the rationale is shown and doAfterDenied called. */
    public void requestPermissions(String rationale, PermissionCallback callback, String... permissions) {
        // RxPermissions.request emits a single Boolean, which is true only when every listed
        // permission is granted.
        new RxPermissions(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                callback.doAfterGrand(permissions);
            } else {
                // The toast comes before doAfterDenied, and both callbacks receive the full list
                // that was asked for.
                ToastUtils.warning(rationale);
                callback.doAfterDenied(permissions);
            }
        });
    }
}
