/*
 * Gson reply whose "data" is an array of class groups. Success means a zero "code", and the class
 * maps no message field.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassGroupResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<ClassGroup> groups;

    public boolean isSuccess() {
        return code == 0;
    }

    public List<ClassGroup> getGroups() {
        return groups;
    }
}
