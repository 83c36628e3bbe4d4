/*
 * Score-analysis presenter for one paper. Each request goes to MockScoreAnalysisModel first, then
 * refreshViews copies the model's score list into a MockScoreDistributionAdapter and its progress
 * and paper lists into the view. Both request methods follow this model-then-refresh order. The
 * attached flag, set by attach and cleared by detach, decides whether the refresh touches the
 * adapter and the view.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.adapter.MockScoreDistributionAdapter;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockScoreAnalysisContact;
import com.sybelio.teacher.homework.mock.paper_analysis.model.MockScoreAnalysisModel;

/**
 * 成绩分析单试卷
 */
public class MockScoreAnalysisPresenter implements MockScoreAnalysisContact.Presenter {

    private boolean attached=true;
    private Context context;
    private MockScoreDistributionAdapter adapter;
    private MockScoreAnalysisModel model;
    private MockScoreAnalysisContact.View view;

    public MockScoreAnalysisPresenter(Context context) {
        this.context = context;
        adapter=new MockScoreDistributionAdapter(context);
        model=new MockScoreAnalysisModel();
    }

    @Override
    public TeacherBaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void requestData(MockPaperStatisticsData data) {
        model.requestData(data);
        refreshViews();
    }

    @Override
    public void requestDataByPapaer(int number) {
        // Selects a paper by number in the model, and the refresh then shows that paper's lists.
        model.requestDataByPaper(number);
        refreshViews();
    }

    /**
     * 更新列表
     */
    private void refreshViews() {
        // While detached, the model is still updated but nothing is shown; the new data appears
        // only after attach and the next request.
        if(attached) {
            adapter.setList(model.getScoreBeanList());
            adapter.notifyDataSetChanged();
            view.setProgressList(model.getProgressBeanList());
            view.setPaperList(model.getPaperList());
        }
    }

    @Override
    public void detach() {
        attached=false;
    }

    @Override
    public void attach(@NonNull MockScoreAnalysisContact.View base) {
        attached=true;
        view=base;
    }
}
