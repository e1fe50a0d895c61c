// Stand-in for RxUI's RxShineView (library not served): the view a shine animation is played on.
package com.tamsiree.rxui.view.likeview.tools;

import android.content.Context;
import android.view.View;

public class RxShineView extends View {
    public RxShineView(Context context) {
        super(context);
    }
}
