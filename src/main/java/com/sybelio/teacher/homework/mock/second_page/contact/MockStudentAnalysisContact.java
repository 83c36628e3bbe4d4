/*
 * Declares the View and Presenter pair for student analysis of a mock exam. The view receives the
 * title and content text, the total score caption and a call to show the paper type. The presenter
 * loads the data for a class and exam, and supplies the list adapter.
 */
package com.sybelio.teacher.homework.mock.second_page.contact;

import android.text.SpannableString;
import android.widget.AdapterView;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.ILoadingView;

/**
 * 模考详情-学生分析
 */
public class MockStudentAnalysisContact {

    public interface View extends ILoadingView {

        /**
         * 更新班级名称和模考名称
         */
        void setBaseInfo(String title, String content);

        /**
         * 更新总成绩
         */
        void setTotalScoreText(SpannableString text);

        /**
         * 显示试卷类型
         */
        void showPaperType();

    }

    public interface Presenter extends BasePresenter<View> {

        void requestData(String classId, String examId);

        TeacherBaseAdapter getAdapter();

        /**
         * item 点击
         */
        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);

    }

}
