/*
 * A filter option: a display name paired with the key read from JSON.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherFilterInfo implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("key")
    public String key;
}
