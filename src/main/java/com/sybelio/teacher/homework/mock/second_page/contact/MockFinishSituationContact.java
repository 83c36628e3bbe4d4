/*
 * Declares the View and Presenter pair for the completion page of a mock exam: requestData takes a
 * class id and an exam id, the view gets its tab captions through setTabList, and the presenter
 * hands out the joined and unjoined student lists.
 */
package com.sybelio.teacher.homework.mock.second_page.contact;

import android.text.SpannableString;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.teacher.homework.mock.ILoadingView;
import com.sybelio.teacher.homework.mock.bean.MockAttendanceBean;

import java.util.List;

/**
 * 模考详情-完成情况
 */
public class MockFinishSituationContact {

    public interface View extends ILoadingView {
        void setTabList(List<SpannableString> tabList);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestData(String classId, String examId);

        List<SpannableString> getTabList();

        List<MockAttendanceBean.MockStudent> getJoinStudents();

        List<MockAttendanceBean.MockStudent> getUnJoinStudents();

    }
}
