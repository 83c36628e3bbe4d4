/*
 * Declares what the main module offers other modules: screen navigation, web pages, data loading
 * and statistics. Navigation methods take a Context or Activity to start from. Data methods return
 * results through listener callbacks rather than return values.
 */
package com.sybelio.library.teacher_base_library.service;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.listener.TeacherInfoFinishListener;
import com.sybelio.library.teacher_base_library.listener.TeacherPaperExaminationListener;
import com.sybelio.library.teacher_base_library.listener.TeacherTodoTaskListListener;
import com.sybelio.service.IService;

public interface IMainService extends IService {
    /**
     * Returns a class rather than an instance, so the caller creates the fragment itself.
     */
    Class<?> getTeacherNewFirstFragment();

    void jumpToTeacherBindPhoneActivity(Context mContext);

    void jumpToTeacherHistoryTaskActivity(Context mContext);

    /**
     * The boolean and openPage are passed through to the class-creation screen as given.
     */
    void jumpToTeacherCreateClassActivity(Context mContext, String initClassName, boolean add_create_classes, String openPage);

    void jumpToTeacherMessageListActivity(Context context);

    void jumpToCheckNetWorkToolActivity(Context mContext);

    void jumpToTeacherRegisterCompleteInfoActivity(Context mContext);

    void noticeIdentityError(String title, String message, String okString, String cancleString);

    void net17UserInfo(final TeacherInfoFinishListener teacherInfoFinishListener);

    void openExamReport(Context context, String id);

    void jumpToChooseEnvironmentActivity(Context mContext);

    /**
     * Extra values beyond the four fixed identifiers go in the trailing varargs.
     */
    void openTeacherStatisticsManager(String id, String desc, String itemID, String classID, String... params);

    void goClazzManager(Context context);

    void goTeacherMainActivity(Context context, Bundle bundle);

    void go17WebView(Context context, String url);

    void goRegisterShare(Context context, Bundle bundle);

    /**
     * Overload that also names the class to open the given url with.
     */
    void go17WebView(Context context, String url, Class<?> cls);

    void goOto17WebView(Context context, String url);

    void goNetTool(Context context);

    /**
     * Results arrive asynchronously through the listener, not as a return value.
     */
    void getTeacherTodoTaskListData(String taskUrl, int teacherId, TeacherTodoTaskListListener listener);

    void getPaperExaminationData(TeacherPaperExaminationListener listener);

    void goCustomService(Context context, Bundle bundle);

}
