/*
 * Gson model of a function-area response: a result string plus "main" and "second" lists of tab
 * entries.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FuncAreaInfo {
    @SerializedName("result")
    public String result;
    @SerializedName("second")
    public List<TeacherSetHWTabInfoBean> second;
    @SerializedName("main")
    public List<TeacherSetHWTabInfoBean> main;
}
