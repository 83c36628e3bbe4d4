package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A teacher of a class group: the name and the subject key (a key of MainConstantData.SUBJECT_NAME_MAP).
 */
public class CTTeacher implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("subject")
    private String subject;

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
