/*
 * Holds the parsed submission-status response for one homework: a result string, the comment
 * options, and per-tab user groups kept as raw maps.
 */
package com.sybelio.teacher.homework.normal.check.comment.data;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.bean.TeacherCommentItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 老师批改页面作业提交状态  数据实体
 **/
public class TeacherHomeworkFinishInfo implements Serializable {
    //结果
    @SerializedName("result")
    public String result;
    // 备注项
    @SerializedName("comment_options")
    public ArrayList<TeacherCommentItem> comment_options;
    /**
     * The repository's fillCache reads each map by the keys "tabName" and "users".
     */
    @SerializedName("hw_result_users")
    public ArrayList<Map<String, Object>> hw_result_users;
}
