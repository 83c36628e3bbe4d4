/*
 * Gson-mapped payload of preview pictures, each with a URL, title and description, plus an index.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherPicsFromJS {

    @SerializedName("pictures")
    public List<PreviewPic> pics;

    @SerializedName("index")
    public int mindex;

    /**
     * Gson calls this no-arg constructor, so pics stays an empty list when the JSON has no
     * pictures key.
     */
    public TeacherPicsFromJS() {
        pics = new ArrayList<PreviewPic>();
    }

    public static class PreviewPic {

        @SerializedName("url")
        public String url;

        @SerializedName("title")
        public String title;

        @SerializedName("desc")
        public String desc;
    }

}
