/*
 * Per-question homework figures: question id, count waiting for correction, float accuracy,
 * integer is_group and group_next values, a sequence string, and the sub-content entries.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherHomeworkQuestionDatas implements Serializable {

    @SerializedName("question_id")
    public String question_id;

    @SerializedName("wait_crt_count")
    public int wait_crt_count;

    @SerializedName("accuracy")
    public float accuracy;

    @SerializedName("is_group")
    public int is_group;

    @SerializedName("group_next")
    public int group_next;

    @SerializedName("seq")
    public String seq;

    @SerializedName("sub_content_datas")
    public List<TeacherHomeworkSubContentInfo> sub_content_datas;

}
