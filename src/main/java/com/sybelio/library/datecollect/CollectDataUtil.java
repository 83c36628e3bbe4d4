package com.sybelio.library.datecollect;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.library.datecollect.bean.AddressInfo;
import com.sybelio.library.datecollect.bean.LocationDeatilData;
import com.sybelio.library.datecollect.bean.LocationInfo;

import java.util.List;
import java.util.Locale;

/**
 * Finds where the phone is (Android's location service) and the address of that place (Android's
 * geocoder).
 */
public class CollectDataUtil {

    /** No location permission. */
    public static final int ERROR_NO_PERMISSION = 1;
    /** The location service is off. */
    public static final int ERROR_NO_PROVIDER = 2;
    /** No position came in time. */
    public static final int ERROR_TIMEOUT = 3;

    private static final long TIMEOUT = 15000;

    public interface GetLocationDetailListener {
        void getLocationDetailFailed(int code);

        void getLocationDetailSuccess(LocationDeatilData locationDeatilData);
    }

    public interface GetLocationListener {
        void getLocationFailed(int code);

        void getLocationSuccess(LocationInfo locationInfo);
    }

    /**
     * The last position the phone knows, or a fresh one; answered on the main thread.
     */
    public static void getLocation(Context context, final GetLocationListener listener) {
        final Context app = context.getApplicationContext();
        if (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.getLocationFailed(ERROR_NO_PERMISSION);
            return;
        }
        final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager == null ? null : manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            listener.getLocationFailed(ERROR_NO_PROVIDER);
            return;
        }
        Location best = null;
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (best != null) {
            listener.getLocationSuccess(new LocationInfo(best.getLatitude(), best.getLongitude()));
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final boolean[] done = new boolean[1];
        final LocationListener update = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                manager.removeUpdates(this);
                listener.getLocationSuccess(new LocationInfo(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        String provider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : providers.get(0);
        try {
            manager.requestLocationUpdates(provider, 0, 0, update, Looper.getMainLooper());
        } catch (SecurityException e) {
            listener.getLocationFailed(ERROR_NO_PERMISSION);
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!done[0]) {
                    done[0] = true;
                    manager.removeUpdates(update);
                    listener.getLocationFailed(ERROR_TIMEOUT);
                }
            }
        }, TIMEOUT);
    }

    /**
     * The position and its address; the address is null when the geocoder finds none.
     */
    public static void getLocationForDetail(Context context, final GetLocationDetailListener listener) {
        final Context app = context.getApplicationContext();
        getLocation(app, new GetLocationListener() {
            @Override
            public void getLocationFailed(int code) {
                listener.getLocationDetailFailed(code);
            }

            @Override
            public void getLocationSuccess(final LocationInfo locationInfo) {
                final Handler handler = new Handler(Looper.getMainLooper());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final AddressInfo address = getAddress(app, locationInfo);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.getLocationDetailSuccess(new LocationDeatilData(locationInfo, address));
                            }
                        });
                    }
                }, "CollectDataUtil").start();
            }
        });
    }

    /**
     * Looks the place's address up; runs on the calling thread.
     */
    public static AddressInfo getAddress(Context context, LocationInfo locationInfo) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(locationInfo.getLatitude(), locationInfo.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            String city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
            return new AddressInfo(address.getAdminArea(), city, address.getSubLocality());
        } catch (Exception e) {
            return null;
        }
    }
}
