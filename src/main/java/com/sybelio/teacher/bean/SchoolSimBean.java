/*
 * Wraps a reply made of a message, a result string and a map of schools keyed by number, each
 * value a SchoolSimInfo; the class only stores and returns what Gson or the setters put in.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class SchoolSimBean implements Serializable{
    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public Map<Long, SchoolSimInfo> getSchools() {
        return schools;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSchools(Map<Long, SchoolSimInfo> schools) {
        this.schools = schools;
    }

    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private String result;
    /**
     * Gson parses the JSON object's string keys as Long, so each key must be a numeric string.
     */
    @SerializedName("schools")
    private Map<Long,SchoolSimInfo> schools;



}
