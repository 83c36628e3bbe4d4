/*
 * Result of a school change, parsed from JSON text by objectFromData; field names double as JSON
 * keys because no annotations rename them.
 */
package com.sybelio.teacher.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class ChangeSchoolWithoutClassResult implements Serializable {

    private String result;
    private String school_id;
    private boolean changed;

    /**
     * Builds a new Gson per call; it returns null for null or empty input and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static ChangeSchoolWithoutClassResult objectFromData(String str) {
        return new Gson().fromJson(str, ChangeSchoolWithoutClassResult.class);
    }

    public String getResult() {
        return result;
    }

    public String getSchool_id() {
        return school_id;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
