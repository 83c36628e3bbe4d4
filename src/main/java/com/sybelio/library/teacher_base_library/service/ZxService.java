/*
 * Retrofit interface for four teacher endpoints. Each method sends a POST with no body fields and
 * returns an RxJava Observable that emits the response as the matching result bean.
 */
package com.sybelio.library.teacher_base_library.service;

import com.sybelio.library.teacher_base_library.bean.ArrangeHomeworkResult;
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult;
import com.sybelio.library.teacher_base_library.bean.SubjectLeaderResult;
import com.sybelio.library.teacher_base_library.bean.TeacherAppResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ZxService {

    /**
     * A leading '/' makes Retrofit resolve the path against the host root, dropping any path in
     * the base URL.
     */
    @POST("/Mteacher/index/subjectLeaderApply")
    Observable<SubjectLeaderResult> subjectLeaderApply();

    @POST("/rpc/gray/teacherApp")
    Observable<TeacherAppResult> teacherApp();

    @POST("/mteacher/index/assignmentModule")
    Observable<ArrangeHomeworkResult> assignmentModule();

    @POST("/Mteacher/Assign/otherClazzList")
    Observable<OtherClazzResult> otherClazzList();
}
