/*
 * Launches one of three companion apps from a JSON message and also handles the receiving side of
 * such launches. openOtherApp uses the app name to pick a deep-link URI, an installed-package
 * check and a fallback download page. It reports a statistics event with the installed flag. It
 * then either starts the app with jump type, params and URL extras, or opens the download page in
 * the in-app web view. handleOpenApp reads those same three extras when this app is opened that
 * way. With the stored login flag set, an h5 jump opens the web view with the URL and params;
 * without it, the user is logged out and the activity is finished.
 */
package com.sybelio.teacher.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class OpenAppManager {

    /**
     * These extra keys are shared by the sending and receiving paths, so both sides must change
     * together.
     */
    public static final String EXTRA_JUMP_TYPE = "intent_jump_type";
    public static final String JUMP_TYPE_H5 = "h5";
    public static final String EXTRA_JUMP_PARAMS = "intent_jump_params";
    public static final String EXTRA_JUMP_URL = "intent_jump_url";

    /**
     * Writes the installed flag into the etc object as s0 before sending the log. Without an etc
     * key the log is sent unchanged. An empty or malformed log, or an etc value that is not an
     * object, throws inside the try, so nothing is sent.
     */
    private static void reportOpenAppEvent(String log, boolean isExist) {
        try {
            JSONObject logObject = new JSONObject(log);
            if (logObject.has("etc")) {
                JSONObject etcObject = logObject.optJSONObject("etc");
                etcObject.put("s0", isExist);
                logObject.put("etc", etcObject);
            }
            TeacherStatisticsManager.onEventRealTimeByJs(logObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String TEACHER_APP_NAME = "a17zuoyeteacher";
    private static final String TEACHER_MAIN_URI = "a17middleteacher://platform.open.api/teacher/main/";
    private static final String TEACHER_MAIN_SCHEME = "a17middleteacher://platform.open.api/student/middle/main/";
    private static final String PARENT_MAIN_URI = "a17middleteacher://platform.open.api/parent/main";
    private static final String STUDENT_APP_NAME = "vellavio";
    private static final String PARENT_APP_NAME = "a17parent";

    private static final String TEACHER_PACKAGE_NAME = "com.sybelio.teacher";
    private static final String PARENT_PACKAGE_NAME = "com.sybelio.jzt";
    private static final String STUDENT_PACKAGE_NAME = "com.Vellavio.mobile.homework";

    private static final String KEY_ETC = "etc";

    /**
     * 其他端应用下载地址
     */
    private final static String TEACHER_DOWNLOAD_URL = "https://app.example/download/teacherapp";
    private final static String PARENT_DOWNLOAD_URL = "https://app.example/download/parentapp";
    private final static String STUDENT_DOWNLOAD_URL = "https://app.example/download/studentapp";

    public static void handleOpenApp(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            return;
        }
        // The login decision rests on this stored flag, not on a query to the user module.
        boolean isMiddleLogin = SharedPreferencesManager.getBoolean("shared_preferences_set",
                "login_islogin",
                false);
        if (isMiddleLogin) {
            //如果新中学是登录状态 就处理跳转逻辑
            String type = intent.getStringExtra(OpenAppManager.EXTRA_JUMP_TYPE);
            String params = intent.getStringExtra(OpenAppManager.EXTRA_JUMP_PARAMS);
            String url = intent.getStringExtra(OpenAppManager.EXTRA_JUMP_URL);
            // Only the h5 type is handled; any other or missing type leaves the activity as it is,
            // with nothing started.
            if (Utils.isStringEquals(type, OpenAppManager.JUMP_TYPE_H5)) {
                Intent intent1 = new Intent(activity, TeacherCommonWebViewActivity.class);
                intent1.putExtra("load_url", url);
                intent1.putExtra("key_params", params);
                activity.startActivity(intent1);
            }
        } else {
            //未登录时退出登录并关闭当前页面
            try {
                // A failure to find or cast the user service, or in logout itself, is caught
                // before finish runs, so the activity then stays open.
                IUserService iUserService = (IUserService) ServiceCenterManager.getService("user_module");
                iUserService.logout();
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Expects a JSON object with name, type, params, log, url and downloadUrl; missing keys read
     * as empty strings through optString.
     */
    public static void openOtherApp(Activity activity, String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String appName = jsonObject.optString("name");
            String jumpType = jsonObject.optString("type");
            String params = jsonObject.optString("params");
            String log = jsonObject.optString("log");
            String url = jsonObject.optString("url");
            String downloadUrl = jsonObject.optString("downloadUrl");
            // An unrecognised app name leaves the URI null and the installed flag false, so the
            // event is still reported but nothing is launched.
            Uri actionUri = null;
            boolean isExist = false;
            if (Utils.isStringEquals(appName, TEACHER_APP_NAME)) {
                actionUri = Uri.parse(TEACHER_MAIN_URI);
                isExist = Utils.checkApkExist(ContextProvider.getApplicationContext(), TEACHER_PACKAGE_NAME);
                if (Utils.isStringEmpty(downloadUrl)) {
                    downloadUrl = TEACHER_DOWNLOAD_URL;
                }
            } else if (Utils.isStringEquals(appName, PARENT_APP_NAME)) {
                actionUri = Uri.parse(PARENT_MAIN_URI);
                isExist = Utils.checkApkExist(ContextProvider.getApplicationContext(), PARENT_PACKAGE_NAME);
                if (Utils.isStringEmpty(downloadUrl)) {
                    downloadUrl = PARENT_DOWNLOAD_URL;
                }
            } else if (Utils.isStringEquals(appName, STUDENT_APP_NAME)) {
                actionUri = Uri.parse(TEACHER_MAIN_SCHEME);
                isExist = Utils.checkApkExist(ContextProvider.getApplicationContext(), OpenAppManager.STUDENT_PACKAGE_NAME);
                if (Utils.isStringEmpty(downloadUrl)) {
                    downloadUrl = STUDENT_DOWNLOAD_URL;
                }
            }
            //上报log
            reportOpenAppEvent(log, isExist);
            // The intent carries only the deep-link URI, so the system picks the handling app; the
            // extras use the same keys that handleOpenApp reads.
            if (actionUri != null && activity != null && isExist) {
                //app存在打开app
                Intent intent = new Intent();
                intent.setData(actionUri);
                intent.putExtra(OpenAppManager.EXTRA_JUMP_TYPE, jumpType);
                intent.putExtra(OpenAppManager.EXTRA_JUMP_PARAMS, params);
                intent.putExtra(OpenAppManager.EXTRA_JUMP_URL, url);
                activity.startActivity(intent);
            } else if (actionUri != null && activity != null && !isExist && !Utils.isStringEmpty(downloadUrl)) {
                Intent intent = new Intent(activity, TeacherCommonWebViewActivity.class);
                intent.putExtra("load_url", downloadUrl);
                activity.startActivity(intent);
            }

        } catch (Exception e) {
            // Malformed message JSON and failures from starting either activity both end here and
            // show the toast.
            e.printStackTrace();
            TeacherToast.getCustomToast("结构不正确,无法打开");
        }
    }
}
