package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of the classes' catalogues for goal homework: "success" in result and one entry per class.
 */
public class JuniorTeacherClazzCatalogInfo implements Serializable {

    @SerializedName("result")
    public String result;

    @SerializedName("clazz_catalog_list")
    public ArrayList<JuniorTeacherClazzCatalogItem> clazz_catalog_list;
}
