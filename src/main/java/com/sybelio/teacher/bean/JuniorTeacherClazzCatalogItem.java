/*
 * Holds one class entry mapped by Gson from JSON: its id, current and original names, grade and
 * list of book catalogs. It implements Serializable, and serializing it also serializes every book
 * catalog entry in the list.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class JuniorTeacherClazzCatalogItem implements Serializable {
    @SerializedName("clazz_id")
    public int clazz_id;

    @SerializedName("clazz_name")
    public String clazz_name;

    @SerializedName("original_clazz_name")
    public String original_clazz_name;

    @SerializedName("grade_id")
    public int grade_id;

    @SerializedName("book_catalog_list")
    public ArrayList<JuniorTeacherBookCatalogItem> book_catalog_list;
}
