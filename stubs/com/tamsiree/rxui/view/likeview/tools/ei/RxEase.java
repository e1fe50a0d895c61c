// Stand-in for RxUI's RxEase (library not served): easing curves.
package com.tamsiree.rxui.view.likeview.tools.ei;

public enum RxEase {
    QUART_OUT;

    float ease(float t) {
        float u = 1 - t;
        return 1 - u * u * u * u;
    }
}
