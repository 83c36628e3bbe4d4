package com.sybelio.library.datecollect.bean;

/**
 * A place on earth, in degrees.
 */
public class LocationInfo {

    private double latitude;
    private double longitude;

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
