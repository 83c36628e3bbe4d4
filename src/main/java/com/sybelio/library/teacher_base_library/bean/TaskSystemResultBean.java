/*
 * Gson model extending BaseResponseBean that carries alert flags, a success flag, a rookie info
 * block, a current task with its subtasks, and a separate next subtask. All nested classes are
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.library.net.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务系统查询之后的json结构
 */
public class TaskSystemResultBean extends BaseResponseBean implements Serializable {
    @SerializedName("returnAlert")
    public boolean returnAlert;
    @SerializedName("success")
    public boolean success;
    @SerializedName("rookieTaskBInfo")
    public RookieTaskBInfo rookieTaskBInfo;
    @SerializedName("alert")
    public boolean alert;
    @SerializedName("nextTask")
    public SubTask nextTask;
    @SerializedName("task")
    public Task task;

    public static class Task implements Serializable {
        public int id;
        public int typeId;
        public int teacherId;
        public long receiveDate;
        public long createTime;
        public long updateTime;
        @SerializedName("extInfo")
        public String extInfo;
        @SerializedName("status")
        public String status;
        @SerializedName("subTask")
        public List<SubTask> subTask;
        public boolean share;
    }

    public static class RookieTaskBInfo implements Serializable {
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("linkUrl")
        public String linkUrl;
        @SerializedName("task_type")
        public String taskType;
    }

    /**
     * The same type serves both as an entry of Task.subTask and as the top-level nextTask, so its
     * fields are read the same way in each place.
     */
    public static class SubTask implements Serializable {
        public boolean sendReward;
        @SerializedName("index")
        public int index;
        @SerializedName("status")
        public String status;
        @SerializedName("name")
        public String name;
        public ExtsBeanX exts;
        @SerializedName("rewardNum")
        public int rewardNum;
        public String trigger;
        public boolean showProgress;

        public static class ExtsBeanX implements Serializable {
            /**
             * The exts key maps to this one-field object, and an absent key leaves exts null
             * rather than giving a zero count.
             */
            public int inviteStudentSize;
        }
    }
}
