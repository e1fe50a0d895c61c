// Stand-in for RxUI's colour-picker ColorCircle (library not served; shrunk name `b`): one colour
// dot of the wheel.
package com.tamsiree.rxui.view.colorpicker;

public class b {}
