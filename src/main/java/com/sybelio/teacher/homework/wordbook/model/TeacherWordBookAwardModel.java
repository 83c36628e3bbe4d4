/*
 * Loads the sampled students' plan results for an assignment and submits integral rewards, both
 * through WordBookRequestFactory. getSampleStudentPlanStatus stores the returned planResultUsers
 * list in a field and then signals success. The list should therefore be read through
 * getHwPlanResultEntityList from within that success callback. netCommitGiveIntegral keeps no
 * state and only forwards success or error to its listener.
 */
package com.sybelio.teacher.homework.wordbook.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.api.GiveIntegralAplParameter;
import com.sybelio.teacher.homework.wordbook.api.SampleStudentPlanStatusApiParameter;
import com.sybelio.teacher.homework.wordbook.api.SampleStudentPlanStatusApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.WordBookRequestFactory;
import com.sybelio.teacher.homework.wordbook.bean.HwPlanResultEntity;

import java.util.List;

/**
 * 背单词计划奖励model
 */
public class TeacherWordBookAwardModel {
    /**
     * Null until the first matching status response arrives; each later response replaces the
     * whole list.
     */
    private List<HwPlanResultEntity> hwPlanResultEntities;

    /**
     * Hands out the stored list itself, so changes made by a caller are seen by later readers
     * until the next response replaces it.
     */
    public List<HwPlanResultEntity> getHwPlanResultEntityList() {
        return hwPlanResultEntities;
    }

    public void getSampleStudentPlanStatus(String hpAssignId, final ILoadDataListener callback) {

        WordBookRequestFactory.request(new SampleStudentPlanStatusApiParameter(hpAssignId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponsedata) {
                // The instanceof test also rejects null, so a null response or any other type is
                // ignored without calling the listener.
                if (apiResponsedata != null && apiResponsedata instanceof SampleStudentPlanStatusApiResponseData) {
                    SampleStudentPlanStatusApiResponseData responseData = (SampleStudentPlanStatusApiResponseData) apiResponsedata;
                    // Stored before success fires so the listener can read it through the getter.
                    hwPlanResultEntities = responseData.getSampleStudentPlanStatusBean().planResultUsers;
                    if (callback != null) {
                        callback.success(YQZYReqType.TEACHER_API_POST_SAMPLE_STUDENT_PLAN_STATUS);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorType, String error) {
                if (callback != null) {
                    // The error keeps the sample-status type so a listener shared with
                    // netCommitGiveIntegral can tell the two apart.
                    callback.error(YQZYReqType.TEACHER_API_POST_SAMPLE_STUDENT_PLAN_STATUS, errorType, error);
                }
            }
        });
    }

    /**
     * hspIds goes to the request as a single String together with rewardIntegral. Success is
     * reported without reading the response body.
     */
    public void netCommitGiveIntegral(String hwId, String hspIds, int rewardIntegral, final ILoadDataListener mILoadDataListener) {
        WordBookRequestFactory.request(new GiveIntegralAplParameter(hwId, hspIds, rewardIntegral), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponsedata) {
                if (mILoadDataListener != null) {
                    mILoadDataListener.success(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_INTEGRAL);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorType, String error) {
                if (mILoadDataListener != null) {
                    mILoadDataListener.error(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_INTEGRAL, errorType, error);
                }
            }
        });
    }

}
