// Stand-in for RxUI's RxScaleImageView (library not served): shows an ImageSource fitted to the view.
package com.tamsiree.rxui.view.scaleimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RxScaleImageView extends ImageView {

    public RxScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fits the picture once, with no pinch zoom, double-tap zoom or pan, unlike
        // RxScaleImageView, which lets the user zoom and pan the image.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource source) {
        setImageBitmap(source.bitmap);
    }
}
