/*
 * Adds a settable list of okhttp3 Cookie values, exposed as schools, to the shared code and
 * message; the list has no JSON key annotation.
 */
package com.galvevio.master.service.net.base;

import okhttp3.Cookie;

import java.util.List;

public class SchoolListResponse extends BaseResponse {

    private List<Cookie> schools;

    public List<Cookie> getSchools() {
        return schools;
    }

    public void setSchools(List<Cookie> schools) {
        this.schools = schools;
    }
}
