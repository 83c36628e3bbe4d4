/*
 * Feeds the one-to-one personal center screen from two independent requests.
 * getPersonalCenterConfig sends a PaperO2OPersonalApiParameter through TeacherRequestFactory and
 * hands the parsed entity to the view. refreshUserInfoConfig asks the RefreshTeacherInfoData
 * singleton for fresh teacher info and forwards the result or the error. The view is stored by
 * attach and read only when a callback runs, so the two calls can be made in any order, but
 * replies that arrive before attach are dropped. Neither request touches a loading state.
 */
package com.sybelio.teacher.main.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.PaperO2OPersonalApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.paper_exanination.TeacherO2OPersonalCenterApiResponseData;
import com.sybelio.teacher.main.contact.TeacherO2OSimplePersonalCenterContract;
import com.sybelio.teacher.main.o2o.TeacherO2OSimplePersonalCenterEntity;

public class TeacherO2OSimplePersonalCenterPresenter implements TeacherO2OSimplePersonalCenterContract.Presenter {

    private final Context context;
    /**
     * Set by attach; the null checks in each callback keep replies from reaching a missing view.
     */
    private TeacherO2OSimplePersonalCenterContract.View view;

    public TeacherO2OSimplePersonalCenterPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getPersonalCenterConfig() {
        TeacherRequestFactory.request(new PaperO2OPersonalApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // The reply must be TeacherO2OPersonalCenterApiResponseData with non-null data;
                // anything else is ignored and no error callback is made.
                if (response != null && response instanceof TeacherO2OPersonalCenterApiResponseData) {
                    TeacherO2OSimplePersonalCenterEntity entity = ((TeacherO2OPersonalCenterApiResponseData) response).getData();
                    if (entity != null) {
                        if (view != null) {
                            view.loadComplete(entity);
                        }
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
                // Errors pass the code and message straight through to the view.
                if (view != null) {
                    view.onError(i, s);
                }
            }
        });
    }

    @Override
    public void refreshUserInfoConfig() {
        RefreshTeacherInfoData.getInstance().request(new RefreshTeacherInfoData.onFreshTeacherInfoFinishListener() {
            @Override
            public void onFreshTeacherError(int errorCode, String error) {
                if (view != null) {
                    view.onFreshTeacherError(errorCode, error);
                }
            }

            @Override
            public void onFreshTeacherInfo(TeacherInfo teacherInfo) {
                // A null TeacherInfo is not forwarded, and no error is reported for it.
                if (teacherInfo != null) {
                    if (view != null) {
                        view.onFreshTeacherInfo(teacherInfo);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void attach(@NonNull TeacherO2OSimplePersonalCenterContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }
}
