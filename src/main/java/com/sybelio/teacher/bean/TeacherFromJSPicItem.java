/*
 * A picture group from JSON: a show flag that defaults to false, a photo id, an integer photo
 * count and size, and the pictures.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherFromJSPicItem {
    @SerializedName("show")
    public boolean isShow = false;

    @SerializedName("photoId")
    public String photoId;

    @SerializedName("photoNum")
    public int photoNum;

    @SerializedName("photoSize")
    public int photoSize;

    @SerializedName("pictures")
    public List<TeacherJSPicture> mPictures = new ArrayList<TeacherJSPicture>();
}
