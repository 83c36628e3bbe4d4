/*
 * Loads per-word dictation results for one homework and passes them to the attached view.
 * getWordDictationBySubjectData shows loading first, then sends the homework id through
 * TeacherRequestFactory. The listener reads the view field at callback time, not when the request
 * was made, so a view attached later still receives the result and a detached one receives
 * nothing. On success the entity goes to loadComplete; on failure the code and message go to
 * onError.
 */
package com.sybelio.teacher.word_dictation.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationBySubjectApiParameter;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationBySubjectApiResponseData;
import com.sybelio.teacher.word_dictation.contract.TeacherWordDictationBySubjectContract;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationBySubjectEntity;
import com.sybelio.utils.Utils;

public class TeacherWordDictationBySubjectPresenter implements TeacherWordDictationBySubjectContract.Presenter {
    private final Context context;
    /**
     * Set only by attach and cleared by detach; it is null at any other time and checked before
     * every call.
     */
    private TeacherWordDictationBySubjectContract.View view;

    public TeacherWordDictationBySubjectPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attach(@NonNull TeacherWordDictationBySubjectContract.View view) {
        // Must run before getWordDictationBySubjectData, or showLoading is skipped for that
        // request.
        this.view = view;
    }

    @Override
    public void detach() {
        this.view = null;
    }

    @Override
    public void getWordDictationBySubjectData(String homeworkId) {
        if (view != null) {
            view.showLoading();
        }
        TeacherRequestFactory.request(new TeacherWordDictationBySubjectApiParameter(homeworkId), new TeacherApiListener() {

            // Intentionally empty: results are taken only from the ApiResponseData overload.
            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                if (view == null) {
                    return;
                }
                // Only a non-null entity of the expected type reaches the view; for any other
                // reply, neither hideLoading nor loadComplete is called.
                if (apiResponseData != null && apiResponseData instanceof TeacherWordDictationBySubjectApiResponseData) {
                    TeacherWordDictationBySubjectEntity entity = ((TeacherWordDictationBySubjectApiResponseData) apiResponseData).getEntity();
                    if (entity != null) {
                        if (view != null) {
                            view.hideLoading();
                            view.loadComplete(entity);
                        }
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // A null or empty message, as judged by Utils.isStringEmpty, means the view is not
                // told about the error.
                if (!Utils.isStringEmpty(errorMsg)) {
                    if (view != null) {
                        view.hideLoading();
                        view.onError(errorCode, errorMsg);
                    }
                }
            }
        });
    }
}
