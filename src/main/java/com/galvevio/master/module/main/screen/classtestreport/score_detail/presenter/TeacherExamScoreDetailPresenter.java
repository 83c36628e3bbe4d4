/*
 * Presents the exam score detail screen. It keeps the context from its constructor and the view
 * given to attach, and getExamScoreDetailData asks that view to show loading.
 */
package com.galvevio.master.module.main.screen.classtestreport.score_detail.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvevio.master.module.main.screen.classtestreport.score_detail.contract.TeacherExamScoreDetailContract;

public class TeacherExamScoreDetailPresenter implements TeacherExamScoreDetailContract.Presenter {

    private Context context;
    private TeacherExamScoreDetailContract.View view;

    public TeacherExamScoreDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getExamScoreDetailData(String examId) {
        // view is null until attach runs, so an earlier call does nothing.
        if(view != null){
            view.showLoading();
        }
    }

    @Override
    public void attach(@NonNull TeacherExamScoreDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }
}
