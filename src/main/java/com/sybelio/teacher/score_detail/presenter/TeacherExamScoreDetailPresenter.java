/*
 * Loads the score detail for a homework id and reports the result to the attached view.
 * getExamScoreDetailData shows loading, then sends the parameter through TeacherRequestFactory.
 * The anonymous listener hides loading and passes either the entity or the error code and message
 * to the view. Only attach stores the view, and each callback reads it when it fires, so a view
 * attached after the request started still gets the result.
 */
package com.sybelio.teacher.score_detail.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.score_detail.api.TeacherExamScoreDetailApiParameter;
import com.sybelio.teacher.score_detail.api.TeacherExamScoreDetailApiResponseData;
import com.sybelio.teacher.score_detail.contract.TeacherExamScoreDetailContract;
import com.sybelio.teacher.score_detail.entity.TeacherExamScoreDetailEntity;
import com.sybelio.utils.Utils;

public class TeacherExamScoreDetailPresenter implements TeacherExamScoreDetailContract.Presenter {

    private final Context context;
    private TeacherExamScoreDetailContract.View view;

    public TeacherExamScoreDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getExamScoreDetailData(String homeworkId) {
        if (view != null) {
            view.showLoading();
        }
        TeacherRequestFactory.request(new TeacherExamScoreDetailApiParameter(homeworkId), new TeacherApiListener(){

            @Override
            public void onApiCompleted(ApiResponseData data) {
                // With no view attached there is nothing to update, so the result is dropped.
                if(view == null){
                    return;
                }
                // Only a response of the score detail type is passed on. loadComplete must cope
                // with a null entity, since getEntity returns whatever was set, null included.
                if (null != data && data instanceof TeacherExamScoreDetailApiResponseData) {
                    TeacherExamScoreDetailApiResponseData responseData = (TeacherExamScoreDetailApiResponseData) data;
                    TeacherExamScoreDetailEntity entity = responseData.getEntity();
                    if(view != null){
                        view.hideLoading();
                        view.loadComplete(entity);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                // An error with an empty message is passed to the view with an empty string.
                if(Utils.isStringEmpty(errorMessage)){
                    errorMessage = "";
                }
                // Loading is hidden before the error is reported, the same order as on the success
                // path.
                if(null != view){
                    view.hideLoading();
                    view.onError(errorCode, errorMessage);
                }
            }
        });
    }

    @Override
    public void detach() {

    }

    /**
     * Must be called before getExamScoreDetailData for showLoading to run; the callbacks check the
     * view again when they fire.
     */
    @Override
    public void attach(@NonNull TeacherExamScoreDetailContract.View view) {
        this.view = view;
    }
}
