/*
 * Declares the View and Presenter pair for question analysis of a mock exam. requestData takes a
 * class id, an exam id and a subject. The view receives the paper names, the title and content
 * text, the correction state and the list refresh state. The presenter supplies the list adapter.
 */
package com.sybelio.teacher.homework.mock.second_page.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.ILoadingView;
import com.sybelio.teacher.homework.mock.bean.MockQuestionCorrectBean;

import java.util.ArrayList;

/**
 * 模考详情-题目分析
 */
public class MockQuestionAnalysisContact {

    public interface View extends ILoadingView {

        /**
         * 更新试卷名
         */
        void setPaperList(ArrayList<String> paperList);

        /**
         * 更新班级名称和模考名称
         */
        void setBaseInfo(String title, String content);

        /**
         * 更新修改状态
         */
        void setCorrectView(MockQuestionCorrectBean data);

        /**
         * 更新列表状态
         */
        void setRefreshState(CustomErrorView.ErrorViewState state, String errorText);

    }

    public interface Presenter extends BasePresenter<View> {

        void requestData(String clazzId, String examId, String subject);

        /**
         * Takes a position in the list passed to setPaperList, which selects the paper to show.
         */
        void changePaper(int index);

        TeacherBaseAdapter getAdapter();

    }

}
