// Stand-in for the Baidu map SDK (library not served): a plain view where the map would be
// (map tiles come from Baidu's servers).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
