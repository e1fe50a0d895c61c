// Stand-in for the media picker's image-loading engine interface (Matisse's ImageEngine; library
// not served; the project names it ImageLoaderEngine in package unnamed, see GlideImageLoader).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoaderEngine {
    void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int width, int height, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();
}
