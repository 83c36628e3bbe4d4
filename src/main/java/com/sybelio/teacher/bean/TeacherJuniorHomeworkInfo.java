/*
 * Homework summary for a class or grade, read by Gson into public fields. The implicit no-arg
 * constructor lets Gson run the field initializers. Absent keys therefore keep hasNo, is_grade_hw
 * and is_prepare false and keep customState and reportLink as empty strings instead of null.
 * Counts such as student_count, finished_count, crt_count and wait_view_count read 0 when missing.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 中学作业 作业数据
 */

public class TeacherJuniorHomeworkInfo implements Serializable {
    @SerializedName("_id")
    public String _id;//作业id
    @SerializedName("close_time")
    public long close_time;//截止时间
    @SerializedName("create_time")
    public long create_time;//创建时间
    @SerializedName("status")
    public int status;
    @SerializedName("type")
    public int type;
    @SerializedName("name")
    public String name;//名称
    @SerializedName("has_no")
    public boolean hasNo = false;
    @SerializedName("group_id")
    public long groupId;//人群id
    @SerializedName("subject_id")
    public int subject_id;//学科
    @SerializedName("delay_time")
    public long delay_time;//补做时间
    /**
     * Boxed Long, unlike the other times: an absent key leaves null, not 0, so unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("open_answer_time")
    public Long open_answer_time;//答案公布时间
    @SerializedName("is_over_delay")
    public int is_over_delay;//是否过补做截止时间
    @SerializedName("subtitle")
    public String subtitle;//二级标题
    @SerializedName("avg_score")
    public int avg_score;//作业平均分
    @SerializedName("include_subjective")
    public int include_subjective;//是否包括主观题
    @SerializedName("book_id")
    public String book_id;//书 id
    @SerializedName("paper_id")
    public String paper_id;
    @SerializedName("teacher_id")
    public long teacher_id;//老师id
    @SerializedName("assign_range")
    public AssignRangeBean assignRangeBean;//范围
    @SerializedName("can_urge_today")
    public int can_urge_today; //当日是否可以催做
    @SerializedName("crt_count")
    public int crt_count;
    @SerializedName("wait_crt_count")
    public int wait_crt_count;
    @SerializedName("wait_view_count")
    public int wait_view_count;
    @SerializedName("student_count")
    public int student_count;//学生数量
    @SerializedName("expect_duration")
    public int expect_duration;//预期时间
    @SerializedName("finished_count")
    public int finished_count;//完成数量
    @SerializedName("custom_state")
    public String customState= "";
    @SerializedName("clazz_id")
    public int clazz_id;//班级id
    @SerializedName("clazz_name")
    public String clazz_name;//班级名称
    @SerializedName("is_grade_hw") //是否是年级类型作业 年级 true 班级false
    public boolean is_grade_hw = false;//默认为班级类型
    @SerializedName("is_prepare")
    public boolean is_prepare = false;//今日是否需要备课
    @SerializedName("is_grade_manager") //是否为年级长判断：true是年级长，false不是年级长
    public boolean is_grade_manager;
    /**
     * Without an annotation, Gson maps this field under the key view_type itself, and it stays 0
     * when the payload lacks it.
     */
    public int view_type = 0;
    @SerializedName("start_time")
    public long start_time;//发布时间
    @SerializedName("is_overtime")
    public int is_overtime;//是否超时
    @SerializedName("update_time")
    public long update_time;//更新时间
    @SerializedName("report_link")
    public String reportLink = "";//班级成绩报告列表的跳转链接
    /**
     * Read from can_upload_continue; false when the key is absent.
     */
    @SerializedName("can_upload_continue")
    public boolean canUploadContinue;

}
