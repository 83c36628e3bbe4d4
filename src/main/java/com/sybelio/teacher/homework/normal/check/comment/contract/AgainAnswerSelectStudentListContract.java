/*
 * Declares the view and presenter contract for the screen that picks students to answer again. The
 * presenter loads the student list, regroups it per tab and submits the chosen student IDs. The
 * view shows loading, success, error and commit results, and redraws both the list and the current
 * selection.
 */
package com.sybelio.teacher.homework.normal.check.comment.contract;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.HwResultUsersEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选择补答的学生
 */
public class AgainAnswerSelectStudentListContract {

    /**
     * view
     */
    public interface View extends BaseView {

        //刷新页面
        public void refreshView(ArrayList<MultiItemEntity> allEntityList, int allfractionSegmentSize);

        void showLoading();

        void loadSuccess();

        void loadError(String reasonStr);

        void commitSuccess();

        //刷新UI中选择情况
        void refreshSelectStudentList(Set<Long> selectStudentIds);
    }

    /**
     * presenter
     */
    public interface Presenter extends BasePresenter<View> {

        //初始化
        public void initData(Intent intent);

        public void refreshData();

        /**
         * Student IDs arrive already joined into one string, which is the same form the model's
         * commit request takes.
         */
        public void commitReturnDo(String studentIds);

        public List<HwResultUsersEntity> getDatas();

        public int allfractionSegmentSize();

        public int getStudentCount();

        /**
         * Takes the index of the tab that is currently selected.
         */
        void arrangementData(int currentTabPosition);
    }
}
