package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A unit of a class's book catalogue; is_current marks the unit the class is on.
 */
public class JuniorTeacherBookCatalogItem implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("is_current")
    public boolean is_current;
}
