// Stand-in for RxUI's colour-picker ColorCircle (library not served; shrunk name `b`): one colour
// dot of the wheel, at x/y with its HSV colour.
package com.tamsiree.rxui.view.colorpicker;

public class b {
    public float x, y;
    public final float[] hsv = new float[3];
}
