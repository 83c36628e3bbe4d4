/*
 * Loads per-student dictation results for one homework and hands them to whichever view is
 * attached at the time. getWordDictationByStudentData shows loading and sends the homework id
 * through TeacherRequestFactory, and the anonymous listener reads the outer view field only when
 * it is called back. So attach must come first for the spinner to appear, and a detach in between
 * causes the reply to be dropped. On success the entity goes to loadComplete; on error the code
 * and message go to onError.
 */
package com.sybelio.teacher.word_dictation.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationByStudentApiParameter;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationByStudentApiResponseData;
import com.sybelio.teacher.word_dictation.contract.TeacherWordDictationByStudentContract;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationByStudentEntity;
import com.sybelio.utils.Utils;

public class TeacherWordDictationByStudentPresenter implements TeacherWordDictationByStudentContract.Presenter {
    private final Context context;
    /**
     * Null before attach and after detach, which is why every use checks it first.
     */
    private TeacherWordDictationByStudentContract.View view;

    public TeacherWordDictationByStudentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attach(@NonNull TeacherWordDictationByStudentContract.View view) {
        this.view = view;

    }

    @Override
    public void detach() {
        // Clearing the reference stops a reply that is still in flight from reaching a view that
        // is gone.
        this.view = null;
    }

    @Override
    public void getWordDictationByStudentData(String homeworkId) {
        if (view != null) {
            view.showLoading();
        }
        TeacherRequestFactory.request(new TeacherWordDictationByStudentApiParameter(homeworkId), new TeacherApiListener() {

            // Left empty, since this presenter reacts only to the ApiResponseData overload.
            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }

            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                if (view == null){
                    return;
                }
                // hideLoading and loadComplete run together only when a non-null entity of the
                // expected type arrives; any other reply leaves the view untouched.
                if (apiResponseData != null && apiResponseData instanceof TeacherWordDictationByStudentApiResponseData) {
                    TeacherWordDictationByStudentEntity entity = ((TeacherWordDictationByStudentApiResponseData) apiResponseData).getEntity();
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
                // The view hears about the error only when Utils.isStringEmpty reports the message
                // as non-empty.
                if (!Utils.isStringEmpty(errorMsg)) {
                    if (view != null) {
                        view.hideLoading();
                        view.onError(errorCode,errorMsg);
                    }
                }
            }
        });
    }
}
