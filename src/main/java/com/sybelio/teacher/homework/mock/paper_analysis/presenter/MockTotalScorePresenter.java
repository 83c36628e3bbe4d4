/*
 * Class total-score presenter. requestData has MockTotalScoreModel compute from the statistics,
 * then pushes the score-rate progress and seven formatted texts (rate, total, average, top,
 * bottom, variance, standard) into the view.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockTotalScoreContact;
import com.sybelio.teacher.homework.mock.paper_analysis.model.MockTotalScoreModel;

/**
 * 班级总成绩presenter
 */
public class MockTotalScorePresenter implements MockTotalScoreContact.Presenter {

    private Context context;
    private MockTotalScoreContact.View view;
    private MockTotalScoreModel model;

    public MockTotalScorePresenter(Context context){
        this.context=context;
        model=new MockTotalScoreModel();
    }

    /**
     * Does nothing, and the view reference stays set after detach.
     */
    @Override
    public void detach() {
    }

    /**
     * view is null until attach runs, so attach must come before the first request.
     */
    @Override
    public void requestData(MockPaperStatisticsData data) {
        model.requestData(data);
        view.setScoreRate(model.getProgress());
        view.setScoreRateTxt(model.getRateSpannable());
        view.setTotalTxt(model.getTotalSpannable());
        view.setAvgTxt(model.getAvgSpannable());
        view.setTopTxt(model.getTopSpannable());
        view.setBottomTxt(model.getBottomSpannable());
        view.setVarianceTxt(model.getVarianceSpannable());
        view.setStandardTxt(model.getStandardSpannable());
    }

    /**
     * Only stores the view; unlike the other presenters, this one has no attached flag.
     */
    @Override
    public void attach(@NonNull MockTotalScoreContact.View base) {
        view=base;
    }
}
