/*
 * Loads an image from a URI into an ImageView with Glide, showing the placeholder resource while
 * it loads.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {
    public static void setImageUri(ImageView imageView, String uri, int placeHolderId) {
        // A null or empty uri skips loading, so the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(imageView.getContext()).load(uri).apply(new RequestOptions().placeholder(placeHolderId)).into(imageView);
        }
    }
}
