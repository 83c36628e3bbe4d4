/*
 * Wraps the entries under the list key as GroupItemBean objects.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionTypeListBean implements Serializable {
    @SerializedName("list")
    public List<GroupItemBean> list;

}
