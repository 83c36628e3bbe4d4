/*
 * Loads the change options for a plan and sends a plan update, caching each result for the
 * presenter. getUpdateOptions requests the options for a plan id, and update sends a plan id with
 * an option id; both go through WordBookRequestFactory. On success, each stores its bean in its
 * own field and then signals the listener with its own request type; errors carry that type, the
 * code and the message. The two requests share no state in this class, and each getter returns
 * null until its request succeeds.
 */
package com.sybelio.teacher.homework.wordbook.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.api.UpdateApiParameter;
import com.sybelio.teacher.homework.wordbook.api.UpdateApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.UpdateOptionsApiParameter;
import com.sybelio.teacher.homework.wordbook.api.UpdateOptionsApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.WordBookRequestFactory;
import com.sybelio.teacher.homework.wordbook.bean.UpdateBean;
import com.sybelio.teacher.homework.wordbook.bean.UpdateOptionsBean;

/**
 * @description 1.练习计划
 */
public class TeacherModifyPlanModel {

    /**
     * Replaced by each successful options response; update results never touch it.
     */
    private UpdateOptionsBean updateOptionsBean;

    /**
     * Replaced by each successful update response, separate from the options result.
     */
    private UpdateBean updateBean;

    public UpdateBean getUpdateBean() {

        return updateBean;
    }

    /**
     * 修改计划前获取的数据
     *
     * @param dataListener
     */
    public void getUpdateOptions(String plan_id, final ILoadDataListener dataListener) {

        WordBookRequestFactory.request(new UpdateOptionsApiParameter(plan_id), new TeacherApiListener() {
            // This overload does nothing; results arrive through the ApiResponseData overload.
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A null response stores nothing and leaves the listener uncalled.
                if (response != null) {
                    // The cast assumes UpdateOptionsApiParameter always yields
                    // UpdateOptionsApiResponseData; another type throws ClassCastException.
                    final UpdateOptionsApiResponseData data = (UpdateOptionsApiResponseData) response;
                    updateOptionsBean = data.getUpdateOptionsBean();

                    // The options bean is stored first, so the listener can read it through
                    // getUpdateOptionsBean from inside this callback.
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_GETUPDATEOPTIONS);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_GETUPDATEOPTIONS, errorCode, message);
                }
            }
        });

    }

    /**
     * 修改计划的选项数据
     *
     * @return
     */
    public UpdateOptionsBean getUpdateOptionsBean() {

        return updateOptionsBean;
    }


    /**
     * 修改练习计划
     *
     * @param dataListener
     */
    public void update(String plan_id, String assign_option_id, final ILoadDataListener dataListener) {

        // plan_id and assign_option_id go into the request as given, with no checks in this
        // method.
        WordBookRequestFactory.request(new UpdateApiParameter(plan_id, assign_option_id), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A null response leaves updateBean unchanged and calls neither listener method.
                if (response != null) {
                    final UpdateApiResponseData data = (UpdateApiResponseData) response;
                    updateBean = data.getUpdateBean();

                    // updateBean is already set here, so getUpdateBean returns the fresh result
                    // inside the success callback.
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_UPDATE);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_UPDATE, errorCode, message);
                }
            }
        });

    }
}
