// Stand-in for NiceVideoPlayer's TxVideoPlayerController (library not served): a cover picture
// and title over the player; tapping it hides the cover and starts playing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout implements View.OnClickListener {
    NiceVideoPlayer player;
    private final ImageView image;
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(this);
    }

    public ImageView imageView() {
        return image;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Tapping only starts playback; no pause, seek bar, progress or full-screen controls appear,
     * unlike NiceVideoPlayer's TxVideoPlayerController.
     */
    @Override
    public void onClick(View v) {
        if (player != null && !player.isPlaying()) {
            image.setVisibility(GONE);
            title.setVisibility(GONE);
            player.start();
        }
    }
}
