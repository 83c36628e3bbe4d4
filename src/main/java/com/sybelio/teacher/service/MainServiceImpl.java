/*
 * Implements IMainService so shared library code can open teacher-app screens and fetch teacher
 * data through one interface. Most methods build an explicit Intent for a teacher screen, set the
 * extras that screen reads, and start it from the given context. The two data methods call
 * TeacherPaperExaminationManager and hand parsed results or error codes to the caller's listener.
 * Some methods cast the context to Activity and so need an Activity context. Others add NEW_TASK
 * flags or use the application context, so they work from any context.
 */
package com.sybelio.teacher.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.listener.TeacherInfoFinishListener;
import com.sybelio.library.teacher_base_library.listener.TeacherPaperExaminationListener;
import com.sybelio.library.teacher_base_library.listener.TeacherTodoTaskListListener;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.paper_exanination.TeacherO2OTodoTaskListApiResponseData;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationApiResponseData;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationManager;
import com.sybelio.teacher.homework.TeacherMockExamActivity;
import com.sybelio.teacher.login.AuthenticationActivity;
import com.sybelio.teacher.main.TeacherHomeFragmentKT;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher.main.o2o.TeacherO2OHistoryTaskActivity;
import com.sybelio.teacher.manager.BaseUserinfoNet;
import com.sybelio.teacher.notify.TeacherMessageListActivity;
import com.sybelio.teacher.personal.functionmanage.TeacherChooseEnvironmentActivity;
import com.sybelio.teacher.personal.functionmanage.check_network.MiddleCheckNetWorkToolActivity;
import com.sybelio.teacher.personal.help.TeacherCustomerServiceActivity;
import com.sybelio.teacher.register.TeacherBindPhoneActivity;
import com.sybelio.teacher.register.TeacherCreateClassActivity;
import com.sybelio.teacher.register.TeacherRegisterCompleteInfoActivity;
import com.sybelio.teacher.register.TeacherRegisterShareActivity;
import com.sybelio.teacher.share.ShareInfoConstant;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

public class MainServiceImpl implements IMainService {

    /**
     * Routing through a PostMan request does nothing in this implementation.
     */
    @Override
    public void openActivity(Context context, PostMan request) {

    }

    /**
     * Method invocation through PostMethodParams is also a no-op here.
     */
    @Override
    public void revokeMethod(PostMethodParams request) {

    }

    @Override
    public void noticeIdentityError(final String message, final String ok, final String cancel, final String action) {
        // Posting to the main looper lets callers on any thread, such as a network callback,
        // trigger the login screen, and the activity still starts on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed
                // for startActivity to succeed.
                Intent intent = new Intent(ContextProvider.getApplicationContext(), AuthenticationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The dialog texts and the action go into the extras unchanged, and null arguments
                // are stored as null.
                Bundle bundle = new Bundle();
                bundle.putString("cancel_button", cancel);
                bundle.putString("ok_button", ok);
                bundle.putString("message", message);
                bundle.putString("ok_button_action", action);
                intent.putExtras(bundle);
                ContextProvider.getApplicationContext().startActivity(intent);
            }
        });
    }

    @Override
    public void net17UserInfo(TeacherInfoFinishListener teacherInfoFinishListener) {
        // Delegates to BaseUserinfoNet, which reports the fetched teacher info through the given
        // listener.
        BaseUserinfoNet.request(teacherInfoFinishListener);
    }

    @Override
    public void openTeacherStatisticsManager(String type, String data, String eventValue, String actionValue, String... eventInfo) {
        // Type "js" sends the raw data as a real-time event. Any other type records eventValue and
        // actionValue instead.
        if (Utils.isStringEquals(type, "js")) {
            TeacherStatisticsManager.onEventRealTimeByJs(data);
        } else {
            TeacherStatisticsManager.onEventInfo(eventValue, actionValue);
        }
    }

    @Override
    public void jumpToTeacherCreateClassActivity(Context context, String id, boolean canSkip, String clickSource) {
        Intent intent = new Intent(context, TeacherCreateClassActivity.class);
        intent.putExtra("school_id", id);
        // The canSkip flag is stored under the key "if_blocked", and the create-class screen reads
        // it from there.
        intent.putExtra("if_blocked", canSkip);
        intent.putExtra("page_source", clickSource);
        context.startActivity(intent);
    }

    @Override
    public void jumpToCheckNetWorkToolActivity(Context context) {
        Intent intent = new Intent(context, MiddleCheckNetWorkToolActivity.class);
        // Marks the welcome icon as the entry point. goNetTool opens the same screen without this
        // extra.
        intent.putExtra("key_intent_from_where",
                "welcome_icon");
        context.startActivity(intent);
    }

    @Override
    public void jumpToTeacherHistoryTaskActivity(Context context) {
        // The cast needs an Activity context. With any other context, the ClassCastException is
        // caught and printed, and no screen opens. Request code 10000 lets the caller match the
        // result in onActivityResult.
        try {
            Intent intent = new Intent(context, TeacherO2OHistoryTaskActivity.class);
            ((Activity) context).startActivityForResult(intent, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void jumpToTeacherMessageListActivity(Context context) {
        // Same pattern as the history screen: an Activity context and request code 10000, and a
        // failed cast is swallowed.
        try {
            Intent intent = new Intent(context, TeacherMessageListActivity.class);
            ((Activity) context).startActivityForResult(intent, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openExamReport(Context context, String url) {
        Intent intent = new Intent(context, TeacherMockExamActivity.class);
        // The url argument is passed under the extra key "title".
        intent.putExtra("title", url);
        context.startActivity(intent);
    }

    @Override
    public void goNetTool(Context context) {
        Intent intent = new Intent(context, MiddleCheckNetWorkToolActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void go17WebView(Context context, String url) {
        Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
        // Both go17WebView overloads send 0 for key_show_title and the page under load_url. The
        // three-argument form adds one more extra.
        intent.putExtra("key_show_title", 0);
        intent.putExtra("load_url", url);
        context.startActivity(intent);
    }

    @Override
    public void go17WebView(Context context, String url, Class<?> clazz) {
        Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
        intent.putExtra("key_show_title", 0);
        intent.putExtra("load_url", url);
        // A Class is Serializable, so it travels as a serializable extra under fragment_open_type.
        intent.putExtra("fragment_open_type", clazz);
        context.startActivity(intent);
    }

    @Override
    public void goOto17WebView(Context context, String url) {
        Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
        intent.putExtra("key_show_title", 0);
        intent.putExtra("load_url", url);
        // NEW_TASK with CLEAR_TASK empties the existing task, so the web view becomes its only
        // activity. It can also be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void goClazzManager(Context context) {
        // Requests share info before navigating to the router path "yq_group_list".
        ShareInfoConstant.getInstance().requestShareInfo();
        YQRouter.getIntance().build("yq_group_list").navigation(context);
    }

    @Override
    public void jumpToTeacherBindPhoneActivity(Context context) {
        Intent intent = new Intent(context, TeacherBindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<?> getTeacherNewFirstFragment() {
        // Returns the fragment class rather than an instance, so the caller creates the fragment
        // itself.
        return TeacherHomeFragmentKT.class;
    }

    @Override
    public void getPaperExaminationData(TeacherPaperExaminationListener listener) {
        // Only a TeacherPaperExaminationApiResponseData with non-null data reaches onSuccess. For
        // any other reply, neither onSuccess nor onFailure is called.
        TeacherPaperExaminationManager.getInstance().requestPaperExamination(new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {

                if (responseData != null && responseData instanceof TeacherPaperExaminationApiResponseData) {
                    TeacherPaperExaminationEntity model_response = ((TeacherPaperExaminationApiResponseData) responseData).getData();
                    if (model_response != null && listener != null) {
                        listener.onSuccess(model_response);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // Errors reach the caller only when a listener was supplied. The code and message
                // are passed through unchanged.
                if (listener != null) {
                    listener.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void jumpToChooseEnvironmentActivity(Context context) {
        Intent intent = new Intent(context, TeacherChooseEnvironmentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goCustomService(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TeacherCustomerServiceActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void jumpToTeacherRegisterCompleteInfoActivity(Context context) {
        Intent intent = new Intent(context, TeacherRegisterCompleteInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void goRegisterShare(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TeacherRegisterShareActivity.class);

        // The whole bundle is copied into the intent so the share screen receives every key the
        // caller set.
        intent.putExtras(bundle);

        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open, 0);
    }

    @Override
    public void goTeacherMainActivity(Context ct, Bundle bundle) {
        Intent mMainPage = new Intent(ct, TeacherMainActivity.class);
        // A null bundle is skipped, and the main screen opens with no extras.
        if (bundle != null) {
            mMainPage.putExtras(bundle);
        }
        // Clears the back stack so the main screen becomes the root of a new task, and back leaves
        // the app instead of returning to login or registration.
        mMainPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ct.startActivity(mMainPage);
    }

    @Override
    public void getTeacherTodoTaskListData(String openTodoId, int openTodoType, TeacherTodoTaskListListener listener) {

        TeacherPaperExaminationManager.getInstance().requestTeacherTodoTaskListData(openTodoId,openTodoType, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (responseData != null && responseData instanceof TeacherO2OTodoTaskListApiResponseData) {
                    TeacherExamTodoListEntity model_response = ((TeacherO2OTodoTaskListApiResponseData) responseData).getData();
                    if (model_response != null && listener != null) {
                        listener.onSuccess(model_response);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onFailure(errorCode, errorMsg);
                }
            }
        });
    }
}
