package com.sybelio.library.datecollect.bean;

/**
 * Where the phone is, and the address found for it (null when the address could not be looked
 * up).
 */
public class LocationDeatilData {

    private LocationInfo location;
    private AddressInfo geoCoder;

    public LocationDeatilData(LocationInfo location, AddressInfo geoCoder) {
        this.location = location;
        this.geoCoder = geoCoder;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public AddressInfo getGeoCoder() {
        return geoCoder;
    }
}
