/*
 * Holds one practice of a student's homework report as Gson reads it from JSON. Answer detail
 * nests downward: question_boxes holds boxes of TeacherHomeworkStudentQuestionDataInfo questions,
 * whose sub_content_datas hold per-item results. Separately, groups holds PracticeGroup entries
 * with their own score, accuracy, duration and action. Scores here are floats, so fractional
 * values survive.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeacherHomeworkStudentPracticeInfo implements Serializable {

    @SerializedName("practice_type")
    public String practice_type;
    @SerializedName("duration")
    public int duration;
    @SerializedName("score")
    public float score;
    @SerializedName("title")
    public String title;
    @SerializedName("is_finish")
    public int is_finish;
    @SerializedName("localize_score")
    public float localize_score;
    @SerializedName("localize_score_get")
    public float localize_score_get;
    /**
     * The Java name differs from the JSON key, so code must read localizeScore while the payload
     * says has_localize_score.
     */
    @SerializedName("has_localize_score")
    public boolean localizeScore;//是否有跟读成绩
    @SerializedName("question_boxes")
    public List<TeacherHomeworkStudentQuestionBoxInfo> question_boxes;
    @SerializedName("is_localize_score_show")
    public boolean is_localize_score_show;
    @SerializedName("show_type")
    public int show_type;
    @SerializedName("number_type")
    public int number_type;
    @SerializedName("include_subjective")
    public int include_subjective;
    @SerializedName("number_total")
    public int number_total;
    @SerializedName("word_count")
    public int word_count;
    @SerializedName("groups")
    public ArrayList<PracticeGroup> groups;

    public class PracticeGroup implements Serializable{
        @SerializedName("name")
        public String name;
        @SerializedName("action")
        public String action;
        /**
         * A raw Map, so Gson fills it with its default object types: nested objects become maps,
         * arrays become lists, and every JSON number becomes a Double, so 3 arrives as 3.0.
         */
        @SerializedName("action_params")
        public Map action_params;
        @SerializedName("merge_status")
        public int merge_status;
        @SerializedName("html5_url")
        public String html5_url;
        @SerializedName("video_merged_url")
        public String video_merged_url;
        @SerializedName("accuracy")
        public float accuracy;
        @SerializedName("score")
        public float score;
        @SerializedName("duration")
        public int duration;
        @SerializedName("is_expiry")
        public boolean is_expiry;

    }

    public class ActionParams implements Serializable {
        @SerializedName("practice_type")
        public String practice_type;
        @SerializedName("homework_id")
        public String homework_id;
        /**
         * A long, so a content type id larger than the int range is kept whole.
         */
        @SerializedName("content_type_id")
        public long content_type_id;

    }

}
