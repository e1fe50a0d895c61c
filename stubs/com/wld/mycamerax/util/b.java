// Stand-in for MyCameraX's size utility (library not served; shrunk name `b`).
package com.wld.mycamerax.util;

import android.content.Context;

public class b {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
