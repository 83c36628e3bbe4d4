package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class sent when classes are created: its id and name; for a walking class also the full
 * class name and the name it takes next school year.
 */
public class PostStudentInfo implements Serializable {

    @SerializedName("clazzId")
    private String clazzId;

    @SerializedName("clazzName")
    private String clazzName;

    @SerializedName("className")
    private String className;

    @SerializedName("nextClassName")
    private String nextClassName;

    public PostStudentInfo(String clazzId, String clazzName) {
        this.clazzId = clazzId;
        this.clazzName = clazzName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setNextClassName(String nextClassName) {
        this.nextClassName = nextClassName;
    }
}
