package com.sybelio.library.datecollect;

import android.content.Context;

import com.sybelio.library.datecollect.bean.LocationInfo;
import com.sybelio.logger.YrLogger;

/**
 * Collects, once the main page starts, where the phone is, when the app already holds the
 * location permission (it asks for none); the last place found is kept for the app to read.
 */
public class CollectDataManager {

    private static LocationInfo lastLocation;

    public static void start(Context context) {
        CollectDataUtil.getLocation(context, new CollectDataUtil.GetLocationListener() {
            @Override
            public void getLocationFailed(int code) {
                YrLogger.i("CollectDataManager", "no location: " + code);
            }

            @Override
            public void getLocationSuccess(LocationInfo locationInfo) {
                lastLocation = locationInfo;
            }
        });
    }

    public static LocationInfo getLastLocation() {
        return lastLocation;
    }
}
