/*
 * Wraps the GroupItemBean entries read from the JSON key list.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherListenSpeakSpecialBean implements Serializable {
    @SerializedName("list")
    public List<GroupItemBean> list;
}
