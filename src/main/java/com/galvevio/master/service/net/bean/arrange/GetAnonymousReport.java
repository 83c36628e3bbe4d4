/*
 * Response model for an anonymous report, filled by Gson from JSON and built on ResultBean. The
 * data field carries the class name, the group details, and three question sections under the keys
 * select, open and fill. Each section pairs a list of questions with a link string, and each
 * question wraps its detail record with a check flag, a correct rate and a list of recognition
 * entries. The nested types all implement Serializable, so the data tree can go through Java
 * serialization when its untyped fields hold serializable values.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import java.io.Serializable;
import java.util.List;

public class GetAnonymousReport extends ResultBean {
    /**
     * Left null if the response has no data key.
     */
    @SerializedName("data")
    public DataBean data;

    public static class DataBean implements Serializable {

        @SerializedName("team_info")
        public TeamInfo teamInfo;
        @SerializedName("group")
        public GroupInfo group;
        /**
         * The select, open and fill sections share one type and differ only in which JSON key
         * fills them.
         */
        @SerializedName("select")
        public QuestionPart select;
        @SerializedName("open")
        public QuestionPart open;
        @SerializedName("fill")
        public QuestionPart fill;
    }

    public static class TeamInfo implements Serializable {
        @SerializedName("team_name")
        public String teamName;
    }

    public static class GroupInfo implements Serializable {
        @SerializedName("group_id")
        public long groupId;
        @SerializedName("group_name")
        public String groupName;
        @SerializedName("full_name")
        public String fullName;
        @SerializedName("grade")
        public int grade;
        @SerializedName("shensuan_code")
        public String shensuanCode;
        @SerializedName("student_count")
        public int studentCount;
    }

    public static class QuestionPart implements Serializable {

        @SerializedName("list")
        public List<Question> list;
        @SerializedName("link")
        public String link;
    }

    public static class Question implements Serializable {

        @SerializedName("paper_detail")
        public QuestionDetail paperDetail;
        @SerializedName("need_check")
        public int needCheck;
        @SerializedName("correct_rate")
        public float correctRate;
        /**
         * No element type is declared, so Gson fills this list with its generic values, such as
         * maps, strings or doubles.
         */
        @SerializedName("ai_discerns")
        public List<?> aiDiscerns;
    }

    public static class QuestionDetail implements Serializable {

        @SerializedName("id")
        public long id;
        /**
         * The paper and question ids arrive as strings, while the record's own id is numeric.
         */
        @SerializedName("paper_id")
        public String paperId;
        @SerializedName("question_id")
        public String questionId;
        @SerializedName("question_no")
        public int questionNo;
        @SerializedName("is_upload_pic")
        public int isUploadPic;
        @SerializedName("score")
        public float score;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a map for an object, a
         * Double for a number, a String for a string.
         */
        @SerializedName("score_detail")
        public Object scoreDetail;
        @SerializedName("question_type")
        public int questionType;
        /**
         * Typed the same untyped way as scoreDetail, so callers must check its runtime type before
         * casting.
         */
        @SerializedName("tag")
        public Object tag;
        @SerializedName("status")
        public int status;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
    }
}
