/*
 * Wraps two teacher API calls: fetching one student's homework report and sending homework back to
 * students for a redo. Each call goes through TeacherRequestFactory with a parameter object and an
 * anonymous listener that relays the outcome to the caller's ILoadDataListener. Each outcome is
 * tagged with a request type, so one listener can tell the calls apart. The fetched report is
 * cached in a field, so callers read it through the getter after the success callback fires.
 */
package com.sybelio.teacher.homework.normal.check.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.AgainAnswerCommitApiParameter;
import com.sybelio.teacher.api.TeacherGetStudentHomeworkDetailApiResponseData;
import com.sybelio.teacher.api.TeacherGetStudentHomeworkDetailApilarameter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherHomeworkStudentReportInfo;

public class TeacherHomeworkPersonalDetailModel {
    /**
     * Last report from a successful detail fetch; null until one succeeds, and kept unchanged when
     * a later fetch fails.
     */
    private TeacherHomeworkStudentReportInfo studentReportInfo;

    public void getStudentHomeworkDetail(String homeworkId, String studentId, final ILoadDataListener loadDataListener) {
        TeacherRequestFactory.request(new TeacherGetStudentHomeworkDetailApilarameter(homeworkId, studentId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                // A null response produces neither a success nor an error callback, so the
                // listener hears nothing.
                if (data != null) {
                    TeacherGetStudentHomeworkDetailApiResponseData temp = (TeacherGetStudentHomeworkDetailApiResponseData) data;
                    // The report is stored before notifying, so a listener that calls the getter
                    // inside success() already sees the new value.
                    studentReportInfo = temp.getHomeworkStudentReportInfo();
                    if (loadDataListener != null)
                        loadDataListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_STUDENT_REPORT);
                }
            }

            @Override
            public void onApiError(int errorId, String error) {
                if (loadDataListener != null)
                    loadDataListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_STUDENT_REPORT, errorId, error);
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });

    }

    public TeacherHomeworkStudentReportInfo getmTeacherHomeworkStudentReportInfo() {
        return studentReportInfo;
    }

    /**
     * 退回重做
     */
    public void netCommitReturnDo(final String homeworkId, String studentIds, final ILoadDataListener loadDataListener) {
        // Only the success or error signal is reported here; no data from the response is kept in
        // the model.
        TeacherRequestFactory.request(new AgainAnswerCommitApiParameter(homeworkId, studentIds), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    loadDataListener.success(YQZYReqType.TEACHER_API_POST_AGAIN_ANSWER_COMMIT);
                }
            }

            @Override
            public void onApiError(int errorId, String error) {
                if (loadDataListener != null)
                    loadDataListener.error(YQZYReqType.TEACHER_API_POST_AGAIN_ANSWER_COMMIT, errorId, error);
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });
    }
}
