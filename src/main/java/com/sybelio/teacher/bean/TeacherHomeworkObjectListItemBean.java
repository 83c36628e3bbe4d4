/*
 * One homework type entry: its objective config id, a type code and a display name.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherHomeworkObjectListItemBean implements Serializable {
    @SerializedName("objectiveConfigId")
    public String objectiveConfigId;
    @SerializedName("type")
    public String type;
    @SerializedName("typeName")
    public String typeName;
}
