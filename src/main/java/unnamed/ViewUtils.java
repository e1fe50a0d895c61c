/*
 * Static view helpers: loading a bitmap into an ImageView through Glide with a placeholder, and
 * setting a TextView's color from a resource id.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewUtils {

 

    public static void setImageUri(final ImageView imageView, Bitmap bitmap, int errorId) {
        // A null bitmap leaves the view untouched, so its previous image stays.
        if (bitmap!=null) {
            Glide.with(imageView.getContext())
                    .load(bitmap)
                    .apply(new RequestOptions().placeholder(errorId))
                    .into(imageView);
        }

    }

    public static void textColor(TextView view, Integer id) {
        view.setTextColor(view.getContext().getResources().getColor(id));
    }


}
