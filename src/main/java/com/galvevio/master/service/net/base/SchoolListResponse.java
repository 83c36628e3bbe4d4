package com.galvevio.master.service.net.base;

import com.galvevio.master.service.net.base.response.School;

import java.util.List;

public class SchoolListResponse extends BaseResponse {

    /**
     * Without an annotation, Gson maps this field to the JSON key "schools".
     */
    private List<School> schools;

    public List<School> getSchools() {
        return schools;
    }

    public void setSchools(List<School> schools) {
        this.schools = schools;
    }
}
