/*
 * Declares the View and Presenter pair for paper analysis of a mock exam. requestData takes a
 * class id and an exam id, the presenter exposes the statistics and tab names, and the view has
 * separate calls for the not-usable case and the no-data case.
 */
package com.sybelio.teacher.homework.mock.second_page.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.teacher.homework.mock.ILoadingView;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;

import java.util.List;

/**
 * 模考详情-试卷分析
 */
public class MockPaperAnalysisContact {

    public interface View extends ILoadingView {

        /**
         * 不可用视图
         */
        void noUseView(String text);

        /**
         * 无数据
         */
        void noDataView(String text);

    }

    public interface Presenter extends BasePresenter<View> {

        void requestData(String classId, String examId);

        MockPaperStatisticsData getData();

        List<String> getTabList();

    }

}
