/*
 * Config pack as Gson reads it; the implicit no-arg constructor keeps the "" and false defaults
 * when keys are absent.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherObjectConfigPack {

    @SerializedName("_id")
    public String mId = "";

    @SerializedName("name")
    public String mName = "";

    @SerializedName("description")
    public String mDescrition = "";

    @SerializedName("used")
    public boolean mUsed = false;

    @SerializedName("custom_name")
    public String mCusomName = "";

}
