// Stand-in for the Tencent location SDK (library not served): what a location request asks for.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
