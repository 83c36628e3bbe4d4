/*
 * Gson model of one homework book. Every string starts as "", and the implicit no-arg constructor
 * lets Gson keep that value when a key is absent, though an explicit JSON null still sets null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class HomeWorkBookItem {
    @SerializedName("id")
    public String id ="";
    @SerializedName("seriesId")
    public String seriesId="";
    @SerializedName("name")
    public String name="";
    @SerializedName("alias")
    public String alias="";
    @SerializedName("brief")
    public String brief="";
    @SerializedName("publisher")
    public String publisher="";
    @SerializedName("imgUrl")
    public String imgUrl ="";
    @SerializedName("year")
    public int year;
    @SerializedName("clazzLevel")
    public int clazzLevel;
    @SerializedName("subjectId")
    public int subjectId;
    @SerializedName("bookType")
    public String bookType="";
    @SerializedName("termType")
    public int termType;
    @SerializedName("startClazzLevel")
    public int startClazzLevel;
    /**
     * Longs, as are updatedAt and deletedAt; they are 0 when missing.
     */
    @SerializedName("createdAt")
    public long createdAt;
    @SerializedName("updatedAt")
    public long updatedAt;
    @SerializedName("status")
    public String status="";
    @SerializedName("latestVersion")
    public int latestVersion;
    @SerializedName("ugcAuthor")
    public String ugcAuthor="";
    @SerializedName("oldId")
    public int oldId;
    @SerializedName("deletedAt")
    public long deletedAt;


    /**
     * No annotation. It maps only to a "check" key if one exists, and otherwise starts false, so
     * it serves as local selection state.
     */
    public boolean check;
}
