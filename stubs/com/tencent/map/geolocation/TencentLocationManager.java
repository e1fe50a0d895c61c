// Stand-in for the Tencent location SDK (library not served): reports the position Android's
// LocationManager holds (last known GPS fix, else network fix), with the address the platform
// Geocoder gives for it. Coordinates are passed on as the platform holds them (no datum shift).
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager(context);
        return instance;
    }

    /**
     * Ignored here, so fixes keep the platform's coordinates; the Tencent SDK instead returns
     * fixes in the coordinate type set, GCJ-02 for COORDINATE_TYPE_GCJ02.
     */
    public void setCoordinateType(int coordinateType) {
    }

    /** Answers once, on looper (the caller's when null); 0 when the request was taken. */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        // Never starts a new fix and ignores request. The answer is whatever fix a provider last
        // cached, which may be old. It is ERROR_UNKNOWN when no fix is cached or location access
        // is denied. The Tencent SDK instead locates the device afresh.
        new Handler(looper != null ? looper : Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                Location fix = lastKnown();
                if (fix == null) listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location");
                else listener.onLocationChanged(new Fix(fix, address(fix)), TencentLocation.ERROR_OK, "OK");
            }
        });
        return 0;
    }

    private Location lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Address address(Location fix) {
        try {
            List<Address> list = Geocoder.isPresent() ? new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1) : null;
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    private static class Fix implements TencentLocation {
        final Location location;
        final Address a;

        Fix(Location location, Address address) {
            this.location = location;
            this.a = address;
        }

        public double getLatitude() {
            return location.getLatitude();
        }

        public double getLongitude() {
            return location.getLongitude();
        }

        public String getAddress() {
            return a == null ? null : a.getAddressLine(0);
        }

        public String getProvince() {
            return a == null ? null : a.getAdminArea();
        }

        public String getCity() {
            return a == null ? null : a.getLocality();
        }

        public String getDistrict() {
            return a == null ? null : a.getSubLocality();
        }

        public String getTown() {
            return a == null ? null : a.getThoroughfare();
        }

        @Override
        public String toString() {
            return "TencentLocation{" + getLatitude() + "," + getLongitude() + "," + getAddress() + "}";
        }
    }
}
