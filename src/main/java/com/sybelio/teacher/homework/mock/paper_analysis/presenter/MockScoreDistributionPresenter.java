/*
 * Score-distribution presenter. A request goes to MockScoreDistributionModel, then the view gets
 * the mark list with the total progress, and the adapter gets the score list. attach stores the
 * view and sets the attached flag; detach clears the flag.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.teacher.homework.mock.adapter.MockScoreDistributionAdapter;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockScoreDistributionContact;
import com.sybelio.teacher.homework.mock.paper_analysis.model.MockScoreDistributionModel;

/**
 * 成绩分布presenter
 */
public class MockScoreDistributionPresenter implements MockScoreDistributionContact.Presenter {

    private boolean attached=true;//对应的view是否已销毁
    private Context context;
    private MockScoreDistributionAdapter adapter;
    private MockScoreDistributionModel model;
    private MockScoreDistributionContact.View view;

    public MockScoreDistributionPresenter(Context context) {
        this.context = context;
        adapter=new MockScoreDistributionAdapter(context);
        model=new MockScoreDistributionModel();
    }

    @Override
    public MockScoreDistributionAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void reqeustData(MockPaperStatisticsData data) {
        // The model call is also inside this check, so while detached the request is dropped and
        // the model keeps its older data.
        if(attached) {
            model.reqeustData(data);
            view.setCirclePercentList(model.getMarkBeanList(), model.getTotalProgress());
            // The adapter's list is replaced before notifyDataSetChanged so the list redraws with
            // the new rows.
            adapter.setList(model.getScoreBeanList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void detach() {
        attached=false;
    }

    @Override
    public void attach(@NonNull MockScoreDistributionContact.View base) {
        attached=true;
        view=base;
    }
}
