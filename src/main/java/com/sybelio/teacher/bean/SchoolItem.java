/*
 * Holds one school record that Gson reads from the keys school_id, school_level and school_name,
 * with a getter and setter for each field; sort_letters is an extra string with no SerializedName.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolItem implements Serializable {
    @SerializedName("school_id")
    String school_id;
    @SerializedName("school_level")
    String school_level;
    @SerializedName("school_name")
    String  school_name;

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_level() {
        return school_level;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSort_letters() {
        return sort_letters;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setSchool_level(String school_level) {
        this.school_level = school_level;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSort_letters(String sort_letters) {
        this.sort_letters = sort_letters;
    }

    /**
     * Without a SerializedName, Gson's default naming matches this field by its own name, so it
     * stays null after parsing unless the JSON has a sort_letters key.
     */
    private String sort_letters;


}
