/*
 * Holds image metadata that Gson fills from JSON, mapping each field from the capitalised key in
 * its SerializedName; a key missing from the JSON leaves the field's default. It is Serializable
 * with a fixed UID, so serialized forms stay compatible while the fields are unchanged.
 */
package com.sybelio.middle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Image中的exif信息
 */
public class ImageExifInfo implements Serializable {
 
    private static final long serialVersionUID = -4679152109462448479L;

    @SerializedName("DateTime")
    private String dateTime;
    
    @SerializedName("Model")
    private String model;
    
    @SerializedName("Make")
    private String make;
    
    /**
     * Passed through as given; nothing in this class acts on it.
     */
    @SerializedName("NeedGeoConv")
    private boolean needGeoConv;
    
    /**
     * Plain doubles that default to 0.0 when absent. The getters return them as stored, without
     * applying latitudeRef or longitudeRef.
     */
    @SerializedName("Latitude")
    private double latitude;
    
    @SerializedName("Longitude")
    private double longitude;
    
    @SerializedName("LatitudeRef")
    private String latitudeRef;
    
    @SerializedName("LongitudeRef")
    private String longitudeRef;

    public String getDateTime() {
        return dateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLatitudeRef() {
        return latitudeRef;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLongitudeRef() {
        return longitudeRef;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public boolean isNeedGeoConv() {
        return needGeoConv;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeRef(String latitudeRef) {
        this.latitudeRef = latitudeRef;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeRef(String longitudeRef) {
        this.longitudeRef = longitudeRef;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNeedGeoConv(boolean needGeoConv) {
        this.needGeoConv = needGeoConv;
    }
}
