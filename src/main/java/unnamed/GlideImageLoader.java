/*
 * Implements ImageLoaderEngine with Glide. Each method starts a request tied to the given context,
 * applies size, priority, scaling or placeholder options, and loads the result into the ImageView
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * 使用Glide加载图片/GIF的图片加载器
 */

public class GlideImageLoader implements ImageLoaderEngine {

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri urlPath) {
        // Scales the image to fit inside width by height without cropping, at high priority.
        Glide.with(context).load(urlPath).apply(new RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri urlPath) {
        // asGif decodes the animated frames. Apart from that, the request matches loadImage.
        Glide.with(context)
                .asGif()
                .load(urlPath).apply(new RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap produces a still bitmap, center-cropped to a size by size square. The
        // placeholder shows until the image loads.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(size, size)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Built the same way as loadThumbnail, so a GIF thumbnail is a still bitmap rather than an
        // animation.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Reports true, which matches the animated decoding in loadGifImage.
        return true;
    }

}
