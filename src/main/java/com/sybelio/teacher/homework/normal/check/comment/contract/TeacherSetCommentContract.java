/*
 * Declares the contract for the screen where a teacher sets a comment. The presenter reads its
 * data from a Bundle, tracks an integral value and recalculates a total from it, plays or deletes
 * a recorded voice, and applies templates. The view toggles the template panel and an animation,
 * shows award and integral text, shows the uploaded recording data, and hands back the comment
 * text the teacher typed.
 */
package com.sybelio.teacher.homework.normal.check.comment.contract;

import android.os.Bundle;
import android.text.SpannableString;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.image.UploadSuccessMessageData;

/**
 * mvp 老师设置评语页面契约类
 */
public interface TeacherSetCommentContract {

    /**
     * Presenter 接口
     */
    interface Presenter extends BasePresenter<View> {

        void initData(Bundle bundle);

        void loadData();

        int getIntegral();

        void setIntegral(int integral);

        void calculateTotalInterval();

        void playVoice();

        void deleteVoice();

        void goSetComments();

        void selectTemplate();

        void templateClick(String text);
    }

    /**
     * View 接口
     */
    interface View extends BaseView {
        void hideTemplateView();

        void startAnimation();

        void stopAnimation();

        void setAwardsTitleText(String text);

        void setIntegralInfo(SpannableString ss);

        void cancelDialog();

        void showRecordInfo(UploadSuccessMessageData mUploadSuccessMessageData);

        String getComments();

        void showLoading(String loadingMsg);

        void showToast(String errorMsg);
    }
}
