// Stand-in for RxUI's RxDialogChooseImage (library not served): offers the camera or the gallery;
// the picture comes back to the activity as RxPhotoTool (rxkit `r`) describes.
package com.tamsiree.rxui.view.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import com.tamsiree.rxkit.r;

public class RxDialogChooseImage extends RxDialog {
    public enum LayoutType { TITLE }

    public RxDialogChooseImage(final Activity activity, LayoutType type) {
        super(activity);
        LinearLayout panel = panel();
        if (type == LayoutType.TITLE) {
            line(panel, "选择图片", -1).setTypeface(Typeface.DEFAULT_BOLD);
        }
        line(panel, "拍照", -1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r.openCameraImage(activity);
                cancel();
            }
        });
        line(panel, "从相册选择", -1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r.openLocalImage(activity);
                cancel();
            }
        });
        line(panel, "取消", -1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setContentView(panel);
    }
}
