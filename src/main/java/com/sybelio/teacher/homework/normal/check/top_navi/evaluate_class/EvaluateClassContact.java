/*
 * Declares the contract between the class evaluation screen and its presenter. The presenter loads
 * the class list and the paged exam list and handles refresh, class selection and row taps, while
 * the view receives class lists, refresh states and footer changes.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_class;

import android.widget.AdapterView;

import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.mock.ILoadingView;

import java.util.List;

public class EvaluateClassContact {

    public interface View extends ILoadingView {

        void setClazzList(List<NameAndId> clazzBeans);

        void setSubjectList(List<NameAndId> subjectBeans);

        void setClazzTitle(String title);

        void setSubjectTitle(String title);

        /**
         * Reports how a list load ended; the fragment ends the refresh on SUCCESS and otherwise
         * shows an empty state that can be tapped.
         */
        void setRefreshState(CustomErrorView.ErrorViewState errorViewState, String message);

        void setRefreshing(Mode mode);

        void setMoreFootViewHide();

    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * 请求班级数据
         */
        void requestClassList();

        /**
         * 获取适配器
         */
        TeacherBaseAdapter getAdapter();

        /**
         * 开始刷新和加载更多
         */
        void onRefresh(int errorState, int loadMoreRsp);

        /**
         * 请求列表数据
         */
        void requestExamList();

        /**
         * 选择班级数据
         */
        void selectInfo(String name, int id);

        /**
         * Receives row taps forwarded unchanged from the list's item click listener.
         */
        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);

        void resetData();
    }

}
