/*
 * Gson target for a response that carries only an integer code and a message string.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * 描述：更新学生编号统一的Result
 * </p>
 */
public class UpdateStudentNumberResult implements Serializable {

    @SerializedName("code")
    public int code ;

    @SerializedName("message")
    public String message ;
}
