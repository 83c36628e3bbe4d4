/*
 * Sends two teacher API requests: one for exercise details by class ids and objective config id,
 * one to share homework data. Each caches its parsed bean for later reads through the matching
 * getter. Each call reports through its own ILoadDataListener with a distinct YQZYReqType. A
 * getter returns null until its request succeeds, and a later success replaces the cached bean
 * while a failure leaves it.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.ExerciseDetailsApiParameter;
import com.sybelio.teacher.api.ExerciseDetailsApiResponseData;
import com.sybelio.teacher.api.ExerciseDetailsShareApiParameter;
import com.sybelio.teacher.api.ExerciseDetailsShareResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.ExerciseDetailsBean;
import com.sybelio.teacher.bean.ExerciseDetailsShareBean;

public class ExerciseDetailsModel {
    private ExerciseDetailsBean exerciseDetailsBean;
    private ExerciseDetailsShareBean exerciseDetailsShareBean;


    public void exerciseDetailsData(String clazz_ids, String objective_config_id, final ILoadDataListener dataListener) {
        TeacherRequestFactory.request(new ExerciseDetailsApiParameter(clazz_ids, objective_config_id), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                // When data is null neither success nor error is called, so the listener hears
                // nothing.
                if (data != null) {
                    // The cast expects an ExerciseDetailsApiResponseData; any other type throws
                    // ClassCastException here.
                    ExerciseDetailsApiResponseData responseData = ((ExerciseDetailsApiResponseData) data);
                    exerciseDetailsBean = responseData.getExerciseDetailsBean();
                    if (dataListener != null) {
                        // The details request reports under
                        // TEACHER_API_POST_ASSIGN_HOMEWORKSHAREDATA, distinct from the share
                        // request's constant, so one listener can serve both calls.
                        dataListener.success(YQZYReqType.TEACHER_API_POST_ASSIGN_HOMEWORKSHAREDATA);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_ASSIGN_HOMEWORKSHAREDATA, errorCode, errorMsg);
                }
            }

            // Raw network responses are ignored; only the parsed ApiResponseData callback updates
            // state.
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });
    }

    public ExerciseDetailsBean getExerciseDetailsBean() {
        return exerciseDetailsBean;
    }

    public ExerciseDetailsShareBean getExerciseDetailsShareBean() {
        return exerciseDetailsShareBean;
    }

    public void shareHomeWorkData(String share_token, String clazz_ids, String text, final ILoadDataListener dataListener) {
        TeacherRequestFactory.request(new ExerciseDetailsShareApiParameter(share_token, clazz_ids, text), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    // The cast expects an ExerciseDetailsShareResponseData; any other type throws
                    // ClassCastException.
                    ExerciseDetailsShareResponseData responseData = ((ExerciseDetailsShareResponseData) data);
                    exerciseDetailsShareBean = responseData.getExerciseDetailsShareBean();
                    if (dataListener != null) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_ASSIGN_SHAREHOMEWORKDATA);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                if (dataListener != null) {
                    // Error code and message pass to the listener unchanged, tagged with the share
                    // request type.
                    dataListener.error(YQZYReqType.TEACHER_API_POST_ASSIGN_SHAREHOMEWORKDATA, errorCode, errorMsg);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });
    }
}
