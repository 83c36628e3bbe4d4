/*
 * Holds one question's answer summary within a homework as Gson reads it from a reply, each field
 * filled from the key named in its @SerializedName, with a getter and setter per field. Every
 * numeric and flag field is boxed, so a key the reply omits leaves null rather than 0 or false,
 * and unboxing it in a caller throws NullPointerException; word_count alone starts at 0. Each of
 * the three Boolean fields has both a get and an is accessor returning the same value.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes the question_boxes list and its elements, so
 * TeacherHomeworkQuestionBoxes must be Serializable or writing the bean throws
 * NotSerializableException.
 */
public class AnswerDetailQueryByQuestionShowTypeNativeBean implements Serializable{

    @SerializedName("avg_score")
    private Integer avg_score;
    /**
     * bigTypeIndex is an Integer while smallTypeIndex and seq are Strings; Gson throws
     * JsonSyntaxException if an Integer key here carries text that is not a number.
     */
    @SerializedName("bigTypeIndex")
    private Integer bigTypeIndex;
    @SerializedName("content_type_id")
    private Integer content_type_id;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("finished_count")
    private Integer finished_count;
    @SerializedName("new_content_subtype_id")
    private Integer new_content_subtype_id;
    @SerializedName("number_total")
    private Integer number_total;
    @SerializedName("number_type")
    private Integer number_type;
    /**
     * seq stays text, so comparing two values as strings puts "10" before "2".
     */
    @SerializedName("seq")
    private String seq;
    @SerializedName("show_type")
    private Integer show_type;
    @SerializedName("smallTypeIndex")
    private String smallTypeIndex;
    @SerializedName("title")
    private String title;
    @SerializedName("wait_crt_count")
    private Integer wait_crt_count;
    @SerializedName("is_group")
    private Integer is_group;
    @SerializedName("group_next")
    private Integer group_next;
    /**
     * Nested box list for the question; null, not empty, when the reply lacks the key.
     */
    @SerializedName("question_boxes")
    private List<TeacherHomeworkQuestionBoxes> question_boxes;
    /**
     * has_localize_score is a Boolean, so it has three states: true, false, or null when the reply
     * omits it.
     */
    @SerializedName("has_localize_score")
    private Boolean has_localize_score;
    @SerializedName("is_localize_score_show")
    private Boolean is_localize_score_show;
    /**
     * localize_score is text, while the two localize amounts below are Doubles and can hold
     * fractions such as 2.5.
     */
    @SerializedName("localize_score")
    private String localize_score;
    @SerializedName("localize_score_get")
    private Double localize_score_get;
    @SerializedName("localize_score_get_total")
    private Double localize_score_get_total;
    @SerializedName("homework_id")
    private String homework_id;
    @SerializedName("question_id")
    private String question_id;
    @SerializedName("is_show")
    private Boolean is_show;
    @SerializedName("practice_type")
    private String practice_type;
    /**
     * Gson builds this bean with the default constructor, so word_count keeps 0 when the key is
     * absent; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("word_count")
    private Integer word_count = 0;
    @SerializedName("html5_url")
    private String html5_url;
    @SerializedName("real_practice_type")
    private String real_practice_type;
    @SerializedName("include_subjective")
    private Integer include_subjective;
    /**
     * Gson matches keys by exact case, so the reply must spell this fromType, unlike the
     * snake_case keys above.
     */
    @SerializedName("fromType")
    private Integer fromType;

    /**
     * Returns null when the reply lacked avg_score; check before assigning it to an int.
     */
    public Integer getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(Integer avg_score) {
        this.avg_score = avg_score;
    }

    public Integer getBigTypeIndex() {
        return bigTypeIndex;
    }

    public void setBigTypeIndex(Integer bigTypeIndex) {
        this.bigTypeIndex = bigTypeIndex;
    }

    public Integer getContent_type_id() {
        return content_type_id;
    }

    public void setContent_type_id(Integer content_type_id) {
        this.content_type_id = content_type_id;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getFinished_count() {
        return finished_count;
    }

    public void setFinished_count(Integer finished_count) {
        this.finished_count = finished_count;
    }

    public Integer getNew_content_subtype_id() {
        return new_content_subtype_id;
    }

    public void setNew_content_subtype_id(Integer new_content_subtype_id) {
        this.new_content_subtype_id = new_content_subtype_id;
    }

    public Integer getNumber_total() {
        return number_total;
    }

    public void setNumber_total(Integer number_total) {
        this.number_total = number_total;
    }

    public Integer getNumber_type() {
        return number_type;
    }

    public void setNumber_type(Integer number_type) {
        this.number_type = number_type;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public Integer getShow_type() {
        return show_type;
    }

    public void setShow_type(Integer show_type) {
        this.show_type = show_type;
    }

    public String getSmallTypeIndex() {
        return smallTypeIndex;
    }

    public void setSmallTypeIndex(String smallTypeIndex) {
        this.smallTypeIndex = smallTypeIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getWait_crt_count() {
        return wait_crt_count;
    }

    public void setWait_crt_count(Integer wait_crt_count) {
        this.wait_crt_count = wait_crt_count;
    }

    public Integer getIs_group() {
        return is_group;
    }

    public void setIs_group(Integer is_group) {
        this.is_group = is_group;
    }

    public Integer getGroup_next() {
        return group_next;
    }

    public void setGroup_next(Integer group_next) {
        this.group_next = group_next;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this bean.
     */
    public List<TeacherHomeworkQuestionBoxes> getQuestion_boxes() {
        return question_boxes;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setQuestion_boxes(List<TeacherHomeworkQuestionBoxes> question_boxes) {
        this.question_boxes = question_boxes;
    }

    public Boolean getHas_localize_score() {
        return has_localize_score;
    }

    /**
     * Returns the same field as getHas_localize_score, including null.
     */
    public Boolean isHas_localize_score() {
        return has_localize_score;
    }

    public void setHas_localize_score(Boolean has_localize_score) {
        this.has_localize_score = has_localize_score;
    }

    public Boolean getIs_localize_score_show() {
        return is_localize_score_show;
    }

    /**
     * Same value as getIs_localize_score_show, null included.
     */
    public Boolean isIs_localize_score_show() {
        return is_localize_score_show;
    }

    public void setIs_localize_score_show(Boolean is_localize_score_show) {
        this.is_localize_score_show = is_localize_score_show;
    }

    public String getLocalize_score() {
        return localize_score;
    }

    public void setLocalize_score(String localize_score) {
        this.localize_score = localize_score;
    }

    public Double getLocalize_score_get() {
        return localize_score_get;
    }

    public void setLocalize_score_get(Double localize_score_get) {
        this.localize_score_get = localize_score_get;
    }

    public Double getLocalize_score_get_total() {
        return localize_score_get_total;
    }

    public void setLocalize_score_get_total(Double localize_score_get_total) {
        this.localize_score_get_total = localize_score_get_total;
    }

    public String getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(String homework_id) {
        this.homework_id = homework_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public Boolean getIs_show() {
        return is_show;
    }

    /**
     * Same value as getIs_show, null included.
     */
    public Boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(Boolean is_show) {
        this.is_show = is_show;
    }

    public String getPractice_type() {
        return practice_type;
    }

    public void setPractice_type(String practice_type) {
        this.practice_type = practice_type;
    }

    /**
     * Returns 0 unless a reply or setter supplied another value, which may be null.
     */
    public Integer getWord_count() {
        return word_count;
    }

    public void setWord_count(Integer word_count) {
        this.word_count = word_count;
    }

    public String getHtml5_url() {
        return html5_url;
    }

    public void setHtml5_url(String html5_url) {
        this.html5_url = html5_url;
    }

    public String getReal_practice_type() {
        return real_practice_type;
    }

    public void setReal_practice_type(String real_practice_type) {
        this.real_practice_type = real_practice_type;
    }

    public Integer getInclude_subjective() {
        return include_subjective;
    }

    public void setInclude_subjective(Integer include_subjective) {
        this.include_subjective = include_subjective;
    }

    public Integer getFromType() {
        return fromType;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }
}
