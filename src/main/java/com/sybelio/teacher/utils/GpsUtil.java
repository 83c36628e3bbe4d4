package com.sybelio.teacher.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the phone's location service is switched on.
 */
public class GpsUtil {

    /**
     * True when satellite or network positioning is enabled.
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
