/*
 * Gson model of the class detail response for one subject. The repository caches each instance
 * under currentSubject and changes clazzIntegral and teacherIntegralCount in place by unboxing
 * them, so those keys must be present in the response.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;

import java.util.List;

/**
 * 老师智能课程详情
 */

public class TeacherSmartClassDetail {

    @SerializedName("result")
    @Expose
    public String result;
    @SerializedName("teacher_integral_count")
    @Expose
    public Integer teacherIntegralCount;
    @SerializedName("clazz_integral")
    @Expose
    public Integer clazzIntegral;
    @SerializedName("teacher_auth_state")
    @Expose
    public Boolean teacherAuthState;
    @SerializedName("subject_list")
    @Expose
    public List<SubjectItem> subjectList = null;
    @SerializedName("student_list")
    @Expose
    public List<StudentList> studentList = null;
    /**
     * Used by the repository as the cache key for this detail.
     */
    @SerializedName("current_subject")
    @Expose
    public String currentSubject;
}
