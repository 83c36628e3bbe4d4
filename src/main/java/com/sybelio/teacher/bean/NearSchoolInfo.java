/*
 * Holds a list of nearby schools that Gson maps from the schools key. Each school carries an
 * address, names, region names and codes, coordinates, an authentication state and a distance. The
 * no-arg constructor starts the list empty, so code that reads it before any data arrives sees
 * size 0 rather than null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NearSchoolInfo implements Serializable {

    @SerializedName("schools") public ArrayList<NearSchoolItem> schools;

    public NearSchoolInfo() {
        this.schools = new ArrayList<NearSchoolItem>();
    }

    /**
     * NearSchoolItem is a non-static inner class, so each instance is tied to an enclosing
     * NearSchoolInfo. Creating one directly needs the form info.new NearSchoolItem().
     */
    public class NearSchoolItem implements Serializable {
        @SerializedName("address") public String address;
        @SerializedName("authenticationSource") public String authenticationSource;
        @SerializedName("authenticationState") public int authenticationState;
        @SerializedName("cityCode") public int cityCode;
        @SerializedName("cityName") public String cityName;
        @SerializedName("cname") public String cname;
        @SerializedName("countyCode") public int countyCode;
        @SerializedName("countyName") public String countyName;
        @SerializedName("id") public String id;
        /**
         * latitude, longitude and genDistance are stored as strings, so numeric use needs parsing
         * first.
         */
        @SerializedName("latitude") public String latitude;
        @SerializedName("level") public int level;
        @SerializedName("longitude") public String longitude;
        @SerializedName("provinceCode") public int provinceCode;
        @SerializedName("provinceName") public String provinceName;
        @SerializedName("shortName") public String shortName;
        @SerializedName("type") public int type;
        @SerializedName("genDistance") public String genDistance;
        @SerializedName("schoolDistrict") public String schoolDistrict;
        @SerializedName("cmainName") public String cmainName;


    }
}
