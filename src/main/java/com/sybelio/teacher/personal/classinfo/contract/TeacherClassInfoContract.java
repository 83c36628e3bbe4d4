/*
 * Defines the MVP contract for the class detail screen. View lists the UI operations the presenter
 * drives: loading state, title, error view, teacher, student and group lists, dialogs and
 * navigation. Presenter lists the lifecycle steps and user actions the screen forwards. The
 * presenter is attached to a View and fed the launching Intent through parseIntent, then calls
 * back into the View as data arrives.
 */
package com.sybelio.teacher.personal.classinfo.contract;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.bean.ClazzTeacherItem;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.bean.StudentInfo;
import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.List;

public interface TeacherClassInfoContract {

    interface View extends BaseView{

        void setLoadingActive(boolean active);

        void showToast(String message);

        void setCommonTitle(String title);

        void setCommonTitle();

        void setErrorView(CustomErrorView.ErrorViewState errorViewState);

        /**
         * isSuccess true clears the error state; false shows errorTips, which the presenter fills
         * with mapped API error text.
         */
        void showErrorView(boolean isSuccess,String errorTips);

        void JumpTransClazzCheck(TeacherClassDetail classDetail);

        void showErrorDialog(String errorTips);

        //新增标签弹窗相关
        void showGroupDialog();

        void hideGroupDialog();

        void showGroupList(List<GroupListBean.GroupInfo> groupList);

        void showGuide(long groupId);

        void changeJoinStatus(boolean allow);

        void showTeacherList(List<ClazzTeacherItem> list);
        void addTeacher(ClazzTeacherItem teacher,String clazzName,long groupId);

        void showStudentList(List<StudentInfo> studentList);

        void openStudentDetail(StudentInfo student,long groupId);

        void exit();

        void showTransferClass(long groupId,String clazzName,TeacherClassDetail classDetail);

        void showGroupListView(boolean show);
    }

    interface Presenter extends BasePresenter<View>{

        void parseIntent(Intent intent);

        void start();

        void changeAllowJoinStatus();

        void addTeacher(int position);

        /**
         * isBackgroundFresh true makes the load bypass the cached detail.
         */
        void getClassData(boolean isBackgroundFresh);

        //新增标签弹窗相关
        void getGroupData(boolean isRefresh);
        /**
         * True while another group may be created; at the limit it toasts and returns false.
         */
        boolean isReachLimit();
        long getClazzGroupId();

        void openStudentDetail(int position);

        void transferClass();

    }
}
