/*
 * Launches a UCrop session on a picture, sending the square, size-limited result to a fresh cache
 * file.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Starts cropping a chosen picture; the result comes back to the activity as UCrop.REQUEST_CROP.
 */
public class ImageCropHelper {

    /** A square crop of at most 960 x 960 pixels into a new file in the cache directory. */
    public static void initUCrop(Activity activity, Uri source) {
        // The millisecond timestamp gives each crop its own file name instead of reusing one.
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpeg"));
        UCrop.of(source, destination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(960, 960)
                .start(activity);
    }
}
