/*
 * Holds one int gray flag read from the key MSIntegral_Homework, which is 0 when the key is
 * absent.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherCheckHomeworkGrayInfo implements Serializable {


    @SerializedName("MSIntegral_Homework")
    public int MSIntegral_Homework;

}
