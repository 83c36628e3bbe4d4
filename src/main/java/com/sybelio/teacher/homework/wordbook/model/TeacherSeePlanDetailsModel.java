/*
 * Sends four word-book plan requests through WordBookRequestFactory and reports each outcome to an
 * ILoadDataListener tagged with a YQZYReqType value. The two summary calls store their parsed bean
 * in a field before signalling success. A caller should therefore read getClazzPlanSummaryBean or
 * getStudentPlanSummaryBean from inside the success callback of the matching request. The
 * give-good and urge calls keep no state and only forward success or error. A null callback is
 * accepted by every request, in which case the outcome is simply dropped.
 */
package com.sybelio.teacher.homework.wordbook.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.api.ClazzPlanSummaryApiParameter;
import com.sybelio.teacher.homework.wordbook.api.ClazzPlanSummaryApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.GiveGoodAplParameter;
import com.sybelio.teacher.homework.wordbook.api.PlanUrgeAplParameter;
import com.sybelio.teacher.homework.wordbook.api.StudentsSummaryApiParameter;
import com.sybelio.teacher.homework.wordbook.api.StudentsSummaryApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.WordBookRequestFactory;
import com.sybelio.teacher.homework.wordbook.bean.ClazzPlanSummaryBean;
import com.sybelio.teacher.homework.wordbook.bean.StudentPlanSummaryBean;

public class TeacherSeePlanDetailsModel {
    /**
     * Set by clazzPlanSummary when a non-null response arrives, and null until then; each later
     * response replaces it.
     */
    private ClazzPlanSummaryBean clazzPlanSummaryBean;
    private StudentPlanSummaryBean studentPlanSummaryBean;

    /**
     * Requests the class summary for assignId. On a non-null reply the bean is stored first and
     * then success fires with TEACHER_API_POST_CLAZZ_PLAN_SUMMARY. On failure the callback gets
     * the same type plus the error code and text.
     */
    public void clazzPlanSummary(String assignId, final ILoadDataListener callback) {
        WordBookRequestFactory.request(new ClazzPlanSummaryApiParameter(assignId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponsedata) {
                // The cast relies on the factory returning the response type that matches
                // ClazzPlanSummaryApiParameter.
                ClazzPlanSummaryApiResponseData apiResponseData = (ClazzPlanSummaryApiResponseData) apiResponsedata;
                // When the response is null, neither the field nor the callback is touched, so the
                // caller hears neither success nor error.
                if (null != apiResponseData) {
                    // Assigned before success so a listener calling getClazzPlanSummaryBean inside
                    // success sees the new value; the bean itself may still be null.
                    clazzPlanSummaryBean = apiResponseData.getClazzPlanSummaryBean();
                    if (null != callback) {
                        callback.success(YQZYReqType.TEACHER_API_POST_CLAZZ_PLAN_SUMMARY);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorType, String error) {
                // Errors pass through unchanged, tagged with this request's type so one shared
                // listener can tell the calls apart.
                if (null != callback) {
                    callback.error(YQZYReqType.TEACHER_API_POST_CLAZZ_PLAN_SUMMARY, errorType, error);
                }
            }
        });
    }

    /**
     * Same flow as clazzPlanSummary, but for the per-student summary. It stores into
     * studentPlanSummaryBean and tags results with TEACHER_API_POST_CLAZZ_STUDENT_SUMMARY.
     */
    public void clazzStudentsSummary(String assignId, final ILoadDataListener callback) {
        WordBookRequestFactory.request(new StudentsSummaryApiParameter(assignId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponsedata) {
                StudentsSummaryApiResponseData apiResponseData = (StudentsSummaryApiResponseData) apiResponsedata;

                if (null != apiResponseData) {
                    // Stored before success for the same reason as the class summary, so
                    // getStudentPlanSummaryBean is current inside the listener.
                    studentPlanSummaryBean = apiResponseData.getStudentPlanSummaryBean();
                    if (null != callback) {
                        callback.success(YQZYReqType.TEACHER_API_POST_CLAZZ_STUDENT_SUMMARY);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorType, String error) {
                if (null != callback) {
                    callback.error(YQZYReqType.TEACHER_API_POST_CLAZZ_STUDENT_SUMMARY, errorType, error);
                }
            }
        });
    }

    /**
     * Returns the last stored class summary, or null before any non-null clazzPlanSummary
     * response.
     */
    public ClazzPlanSummaryBean getClazzPlanSummaryBean() {
        return clazzPlanSummaryBean;
    }

    /**
     * Returns the last stored student summary, or null before any non-null clazzStudentsSummary
     * response.
     */
    public StudentPlanSummaryBean getStudentPlanSummaryBean() {
        return studentPlanSummaryBean;
    }

    /**
     * Sends a give-good request for one student in planId; nothing from the reply is kept.
     */
    public void requestGiveGood(String planId, long studentId, final ILoadDataListener callback) {
        WordBookRequestFactory.request(new GiveGoodAplParameter(planId, studentId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponsedata) {
                // Success is reported even when apiResponsedata is null, because the body is not
                // read.
                if (callback != null) {
                    callback.success(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_GOOD);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorType, String error) {
                if (null != callback) {
                    callback.error(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_GOOD, errorType, error);
                }
            }
        });
    }

    /**
     * Sends an urge request for assignId. Like requestGiveGood, it only forwards success or error,
     * under TEACHER_API_POST_PLAN_URGE.
     */
    public void requestPlanUrge(String assignId, final ILoadDataListener callback) {
        WordBookRequestFactory.request(new PlanUrgeAplParameter(assignId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponsedata) {
                if (callback != null) {
                    callback.success(YQZYReqType.TEACHER_API_POST_PLAN_URGE);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorType, String error) {
                if (null != callback) {
                    callback.error(YQZYReqType.TEACHER_API_POST_PLAN_URGE, errorType, error);
                }
            }
        });
    }
}
