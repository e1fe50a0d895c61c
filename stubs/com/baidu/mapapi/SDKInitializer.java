// Stand-in for the Baidu map SDK (library not served): initialisation and coordinate type are
// accepted and ignored; the plain MapView stand-in draws no map with them.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
