/*
 * Holds one homework entry as Gson maps it from JSON by the @SerializedName keys: its identity,
 * title, times, child papers, teams, group and submission statistics. Keys missing from the JSON
 * leave fields at 0, false or null. Each class is Serializable so the whole tree can be written
 * out together, for example in a Bundle.
 */
package com.galvevio.master.module.main.screen.main.arrange.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckHomework implements Serializable {

    /**
     * type and module_type are ints here, so Gson throws if the JSON holds a non-numeric string
     * for them.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("module_type")
    public int module_type;

    @SerializedName("paper_id")
    public String paperId;

    @SerializedName("title")
    public String title;

    @SerializedName("user_id")
    public int userId;

    /**
     * Times stay as the raw JSON strings. Nothing here parses or orders them.
     */
    @SerializedName("create_time")
    public String createTime;

    @SerializedName("begin_time")
    public String beginTime;

    @SerializedName("expired_time")
    public String expiredTime;

    /**
     * Lists are null, not empty, when the key is absent.
     */
    @SerializedName("childPapers")
    public List<ChildPaper> childPapers;

    @SerializedName("teamInfo")
    public List<TeamInfo> teamInfo;

    @SerializedName("groupName")
    public String groupName;

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("workStat")
    public WorkStatBean workStat;

    @SerializedName("report_type")
    public String report_type;


    /**
     * The nested types are referenced from the outer fields, so each must be Serializable too.
     * Otherwise serializing a CheckHomework fails with NotSerializableException.
     */
    public static class TeamInfo implements Serializable {
        @SerializedName("teamName")
        public String teamName;
        @SerializedName("team_id")
        public int teamId;
        @SerializedName("teamReportType")
        public String teamReportType;

        @SerializedName("anonymousAllSubmit")
        public boolean anonymousAllSubmit;
    }

    public static class ChildPaper implements Serializable {
        @SerializedName("paper_id")
        public String paperId;
    }

    /**
     * The counts are copied as sent. Nothing here checks that finished and unFinish add up to
     * totalCount.
     */
    public static class WorkStatBean implements Serializable {
        @SerializedName("totalCount")
        public int totalCount;

        @SerializedName("unFinish")
        public int unFinish;

        @SerializedName("finished")
        public int finished;

        @SerializedName("needCheck")
        public int needCheck;

        @SerializedName("downStatus")
        public int downStatus;


        @SerializedName("upStatus")
        public int upStatus;

        @SerializedName("anonymousSubmitInfo")
        public AnonymousSubmitInfo anonymousSubmitInfo;

        /**
         * isOffline is an int while isSubmitPhotos is a boolean, so the JSON must use a number and
         * a true/false value respectively.
         */
        @SerializedName("isOffline")
        public int isOffline;

        @SerializedName("isSubmitPhotos")
        public boolean isSubmitPhotos;

    }

    public static class AnonymousSubmitInfo implements Serializable {
        @SerializedName("total")
        public int total;
        @SerializedName("submit")
        public int submit;
    }
}
