/*
 * Requests the student list for the answer-again flow and submits the chosen students, reporting
 * each outcome to an ILoadDataListener tagged with the request type. After a successful list
 * request the entities stay in this model, and callers read them through getHwResultUsersEntities
 * once success fires.
 */
package com.sybelio.teacher.homework.normal.check.comment.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.AgainAnswerCommitApiParameter;
import com.sybelio.teacher.api.AgainAnswerSelectStudentListApiParameter;
import com.sybelio.teacher.api.AgainAnswerSelectStudentListApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.HwResultUsersEntity;

import java.util.List;

/**
 * 选择补答的学生
 */
public class AgainAnswerSelectStudentListModel {

    //获取到数据之后，数据层需要保留的数据
    private List<HwResultUsersEntity> hwResultUsersEntities;

    /**
     * Returns null before the first successful list request, and afterwards the most recently
     * fetched list.
     */
    public List<HwResultUsersEntity> getHwResultUsersEntities() {
        return hwResultUsersEntities;
    }

    //请求学生列表数据
    public void getScoreRankList(String homeworkId, final ILoadDataListener iLoadDataListener) {
        AgainAnswerSelectStudentListApiParameter apiParameter = new AgainAnswerSelectStudentListApiParameter(homeworkId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (responseData != null) {
                    if (responseData instanceof AgainAnswerSelectStudentListApiResponseData) {
                        // The list is stored before success is signalled, so the listener can read
                        // it from getHwResultUsersEntities in its success handler. A null response
                        // or one of another type leaves the stored list unchanged and calls
                        // neither success nor error.
                        hwResultUsersEntities = ((AgainAnswerSelectStudentListApiResponseData) responseData).getResultBean().hwResultUsersEntities;
                        // The listener sees this student-list load under the score-rank-list
                        // request type, so it should check for that type.
                        iLoadDataListener.success(YQZYReqType.TEACHER_API_POST_HOMEWORK_SCORE_RANK_LIST);
                    }
                }
            }

            @Override
            public void onApiError(int errorTypeCode, String errorTypeDesc) {
                if (iLoadDataListener != null) {
                    iLoadDataListener.error(YQZYReqType.TEACHER_API_POST_HOMEWORK_SCORE_RANK_LIST, errorTypeCode, errorTypeDesc);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    //提交
    public void netCommitReturnDo(String homeworkIds, String studentIds, final ILoadDataListener iLoadDataListener) {
        // Homework IDs and student IDs are passed to the request as the given strings, without
        // parsing.
        AgainAnswerCommitApiParameter apiParameter = new AgainAnswerCommitApiParameter(homeworkIds, studentIds);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (responseData != null) {
                    // Any non-null response counts as success, and the response body is not
                    // inspected.
                    iLoadDataListener.success(YQZYReqType.TEACHER_API_POST_AGAIN_ANSWER_COMMIT);
                }
            }

            @Override
            public void onApiError(int errorTypeCode, String errorTypeDesc) {
                if (iLoadDataListener != null) {
                    iLoadDataListener.error(YQZYReqType.TEACHER_API_POST_AGAIN_ANSWER_COMMIT, errorTypeCode, errorTypeDesc);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

}
