package com.sybelio.library.datecollect.bean;

/**
 * The administrative address of a place; a part that is not known is "".
 */
public class AddressInfo {

    private String province;
    private String city;
    private String district;

    public AddressInfo(String province, String city, String district) {
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
