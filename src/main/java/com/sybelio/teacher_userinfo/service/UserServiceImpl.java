/*
 * Routes the teacher user module's navigation requests through the shared IUserService interface:
 * opening the guide screen, opening login with a fresh task stack, and restarting at the guide
 * screen on logout. beginNextActivity decides where a signed-in teacher goes next. If their
 * profile lacks an area or school id, they are sent to the main module's info-completion screen.
 * Otherwise the class list is fetched asynchronously, and the result leads either to class
 * creation or to the subject jump, or marks the user as logged in. openActivity and revokeMethod
 * have empty bodies.
 */
package com.sybelio.teacher_userinfo.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherClassListApiResponseData;
import com.sybelio.teacher_userinfo.api.TeacherClassListParameter;
import com.sybelio.teacher_userinfo.api.TeacherUserRequestFactory;
import com.sybelio.teacher_userinfo.mvp.ui.activity.TeacherGuideActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.VerifyCodeOrPwdLoginActivity;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

public class UserServiceImpl implements IUserService {
    @Override
    public Class<?> getGuideActivityClazz() {
        return TeacherGuideActivity.class;
    }

    @Override
    public void openActivity(Context context, PostMan postMan) {

    }

    @Override
    public void jumpToGuideActivity(Context context) {
        Intent intent = new Intent(context, TeacherGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void jumpToLoginActivity(Context context, boolean clearPwd) {
        Intent intent = new Intent(context, VerifyCodeOrPwdLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the existing task, so login becomes the only
        // screen; NEW_TASK also allows starting from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (clearPwd) {
            // The extra is only added when clearPwd is true; otherwise the login screen receives
            // no such key.
            intent.putExtra("teacher_clear_pwd", true);
        }
        context.startActivity(intent);
    }

    @Override
    public void revokeMethod(PostMethodParams params) {

    }

    @Override
    public void logout() {
        try {
            // Uses the application context, which has no task of its own, so NEW_TASK is required;
            // any failure is printed and swallowed, leaving the current screen as is.
            Context appContext = ContextProvider.getApplicationContext();
            Intent intent = new Intent(appContext, TeacherGuideActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beginNextActivity(final Activity activity) {
        String area = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
        long schoolID = TeacherInfoData.getInstance().getTeacherInfoItem().school_id;
        // Either gap sends the teacher to complete their info, e.g. an empty ktwelve with
        // school_id 123, or a set area with school_id 0.
        if (Utils.isStringEmpty(area) || schoolID == 0) {
            // Looks up the main module service by its registered key; the cast assumes that key
            // maps to an IMainService.
            IMainService service = (IMainService) ServiceCenterManager.getService("main_module");
            service.jumpToTeacherRegisterCompleteInfoActivity(activity);
            activity.finish();
        } else {
            // The request is asynchronous, so the activity stays open until one of the callbacks
            // below acts.
            TeacherClassListParameter teacherClassListParameter = new TeacherClassListParameter("");
            TeacherUserRequestFactory.request(teacherClassListParameter, new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData responseData) {
                    // Responses of any other type cause no navigation.
                    if (responseData instanceof TeacherClassListApiResponseData) {
                        if (activity == null) {
                            return;
                        }
                        TeacherClassListApiResponseData teacherClassListApiResponseData = (TeacherClassListApiResponseData) responseData;
                        // An empty class list leads to class creation, passing the school id
                        // converted to a string and the literal source label "登录".
                        if (teacherClassListApiResponseData.getTeacherClassDetails().size() == 0) {
                            IMainService service = (IMainService) ServiceCenterManager.getService("main_module");
                            service.jumpToTeacherCreateClassActivity(
                                    activity,
                                    TeacherInfoData.getInstance().getTeacherInfoItem().school_id + "",
                                    true,
                                    "登录");
                            activity.finish();
                        } else {
                            // When subjectJumpAty returns true the method returns early, without
                            // setting the login status or finishing the activity.
                            if (JumpUtils.subjectJumpAty(activity)) {
                                return;
                            }
                            // Login status is marked true only on this path, after a non-empty
                            // class list and no subject jump.
                            UserInfoManager.setLoginStatus(true);
                            activity.finish();
                        }
                    }
                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {
                    if (activity == null) {
                        return;
                    }
                    // On failure the server message is shown as a toast and the current activity
                    // stays open.
                    TeacherToast.getCustomToast(errorMessage);
                }
            });
        }
    }
}
