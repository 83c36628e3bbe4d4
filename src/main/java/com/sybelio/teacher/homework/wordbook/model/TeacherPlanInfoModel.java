/*
 * Loads a plan's details and deletes plans, relaying each outcome to the presenter. getPlanInfo
 * requests a plan by id, stores the PlanInfoBean and then signals success with the plan info
 * request type. deletePlan sends a delete for a plan id and only signals the listener, storing
 * nothing. Errors from either request are passed on with that request's type, code and message,
 * and getPlanInfoBean returns null until a plan info request succeeds.
 */
package com.sybelio.teacher.homework.wordbook.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.api.DeletePlanAplParameter;
import com.sybelio.teacher.homework.wordbook.api.PlanInfoApiParameter;
import com.sybelio.teacher.homework.wordbook.api.PlanInfoApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.WordBookRequestFactory;
import com.sybelio.teacher.homework.wordbook.bean.PlanInfoBean;

/**
 * @description 1.计划详情
 */
public class TeacherPlanInfoModel {

    /**
     * Set only by getPlanInfo. A successful delete does not clear it, so it can still hold the
     * deleted plan's details.
     */
    private PlanInfoBean planInfoBean;

    /**
     * 计划详情
     *
     * @param dataListener
     */
    public void getPlanInfo(String plan_id, final ILoadDataListener dataListener) {

        WordBookRequestFactory.request(new PlanInfoApiParameter(plan_id), new TeacherApiListener() {
            // This overload does nothing; the ApiResponseData overload handles results.
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A null response stores nothing and calls neither listener method.
                if (response != null) {
                    // The cast assumes the factory returns PlanInfoApiResponseData for a
                    // PlanInfoApiParameter; otherwise it throws ClassCastException.
                    final PlanInfoApiResponseData data = (PlanInfoApiResponseData) response;
                    planInfoBean = data.getPlanInfoBean();

                    // The bean is stored before success fires, so getPlanInfoBean returns it
                    // inside the callback.
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_PLAN_INFO);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_PLAN_INFO, errorCode, message);
                }
            }
        });

    }

    /**
     * 计划详情数据
     *
     * @return
     */
    public PlanInfoBean getPlanInfoBean() {

        return planInfoBean;
    }


    /**
     * 删除计划
     *
     * @param dataListener
     */
    public void deletePlan(String plan_id, final ILoadDataListener dataListener) {

        WordBookRequestFactory.request(new DeletePlanAplParameter(plan_id), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // The delete response body is never read; any non-null response counts as success,
                // and a null one calls neither listener method.
                if (response != null) {
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_DELETE_PLAN);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                // The delete request type lets a listener shared with getPlanInfo tell this
                // failure apart from a plan info failure.
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_DELETE_PLAN, errorCode, message);
                }
            }
        });

    }
}
