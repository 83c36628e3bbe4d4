/*
 * Gson model of one school level: its id, name and description, plus the subjects it offers, each
 * with a selection flag. When the Gson instance excludes fields without annotations, only these
 * @Expose fields are read or written.
 */
package com.sybelio.teacher.register.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolLevel {

    @Expose
    @SerializedName("school_level_id")
    public int levelId;

    @Expose
    @SerializedName("school_level_name")
    public String levelName;

    @Expose
    @SerializedName("school_level_desc")
    public String levelDesc;

    @Expose
    @SerializedName("subjects")
    public List<Subject> subjects = null;

    public class Subject {

        @Expose
        @SerializedName("subject_name")
        public String subjectName;

        @Expose
        @SerializedName("subject_desc")
        public String subjectDesc;

        @Expose
        @SerializedName("is_selected")
        public boolean selected;
    }
}
