// Stand-in for uCrop (library not served): start() opens UCropActivity, which crops the source
// picture to the aspect ratio, bounds it by the max size and writes it as JPEG to the destination;
// the activity gets REQUEST_CROP back with RESULT_OK and getOutput(), or RESULT_ERROR and getError().
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT = "com.yalantis.ucrop.InputUri", EXTRA_OUTPUT = "com.yalantis.ucrop.OutputUri",
            EXTRA_ERROR = "com.yalantis.ucrop.Error", EXTRA_RATIO_X = "com.yalantis.ucrop.AspectRatioX",
            EXTRA_RATIO_Y = "com.yalantis.ucrop.AspectRatioY", EXTRA_MAX_X = "com.yalantis.ucrop.MaxSizeX",
            EXTRA_MAX_Y = "com.yalantis.ucrop.MaxSizeY";
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT, source);
        extras.putParcelable(EXTRA_OUTPUT, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_RATIO_X, x);
        extras.putFloat(EXTRA_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_X, width);
        extras.putInt(EXTRA_MAX_Y, height);
        return this;
    }

    /**
     * The options travel in the request, but UCropActivity here reads none of them, whereas
     * uCrop's screen applies them to its toolbar, status bar, gestures and zoom.
     */
    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Settings of the crop screen's looks and gestures, passed along with the request. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setAllowedGestures(int scale, int rotate, int all) {
            bundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{scale, rotate, all});
        }

        public void setToolbarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier);
        }

        public void setImageToCropBoundsAnimDuration(int duration) {
            bundle.putInt("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", duration);
        }
    }
}
