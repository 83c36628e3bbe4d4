/*
 * Central point for login state and the current teacher's details. Login flag, account, encrypted
 * password and session key live in the "shared_preferences_set" preferences. Teacher details come
 * from TeacherInfoData, with one copy cached by getCurrentLoginTeacherInfo. saveLoginInfo stores
 * credentials and then marks the user as logged in. cleanData undoes the login side effects:
 * cache, cookies, preference flags, notifications, push state and the SentryUtil user. The logout
 * methods run cleanData before the user module's logout.
 */
package com.sybelio.library.teacher_base_library.manager;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.sybelio.library.jpush.JPushManager;
import com.sybelio.library.tbs.X5WebViewManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.SentryUtil;
import com.sybelio.manager.EventNotificationManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.yqpen.cache.YQPenDevicesCache;

/**
 * 单例用户信息管理类
 */
public class UserInfoManager {

    /**
     * Guarded by the instance's monitor: filled in the synchronized getCurrentLoginTeacherInfo and
     * cleared under synchronized(getInstance()) in cleanData.
     */
    private TeacherInfo cachedTeacherInfo = null;

    private UserInfoManager() {

    }

    private static class UserInfoManagerHolder {
        private static final UserInfoManager instance = new UserInfoManager();
    }

    public static UserInfoManager getInstance() {
        return UserInfoManagerHolder.instance;
    }

    /**
     * Reads TeacherInfoData on every call, with no caching.
     */
    public TeacherInfo getTeacherInfo() {
        return TeacherInfoData.getInstance().getTeacherInfoItem();
    }

    /**
     * 获取当前登录的教师的基本信息
     *
     * @return
     */
    public synchronized TeacherInfo getCurrentLoginTeacherInfo() {
        // Once set, the cache is not refreshed until cleanData (also run by logout) resets it.
        if (null == cachedTeacherInfo) {//为空时尝试去读取一次，不为空的情况下，就暂不校正了
            // A null result leaves the cache empty, so the next call reads again.
            cachedTeacherInfo = getInstance().getTeacherInfo();
        }
        return cachedTeacherInfo;
    }

    /**
     * 获取当前登录的userId
     *
     * @return
     */
    public String getCurrentLoginUserId() {
        // Returns null when there is no teacher info; otherwise returns user_id as a string.
        return getInstance().getTeacherInfo() != null ? String.valueOf(getInstance().getTeacherInfo().user_id) : null;
    }

    /**
     * 获取当前登录状态
     *
     * @return
     */
    public static boolean isLogin() {
        // Defaults to false when the flag has never been written.
        return SharedPreferencesManager.getBoolean(
                "shared_preferences_set",
                "login_islogin", false);
    }

    /**
     * 获取缓存的用户密码
     *
     * @return
     */
    public String getPwdByUserId(String userId) {
        // Reads the per-user key written by saveLoginInfoForLoginActivity; gives null for an empty
        // userId and "" when nothing is stored.
        return !Utils.isStringEmpty(userId) ? SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_login_pwd_encrypt" + userId, "") : null;
    }

    /**
     * 显示身份错误弹框
     */
    public static void identityErrorDialog(String dissmisActivity, String title, String btnContent, String content) {
        // Unlike logout, any exception from the service lookup or call reaches the caller.
        IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
        mainService.noticeIdentityError(dissmisActivity, title, btnContent, content);
    }

    /**
     * 清除缓存数据
     */
    public static void cleanData() {
        // Uses the same lock as getCurrentLoginTeacherInfo, so its next call sees the reset and
        // rereads TeacherInfoData.
        synchronized (getInstance()) { getInstance().cachedTeacherInfo = null; }
        YrCookieManager.clearCookie(); //清楚yrcookie缓存
        YQPenDevicesCache.clearDeviceData();
        X5WebViewManager.Companion.clearX5WebViewCookies();
        // From here isLogin returns false, and the stored session key is emptied below.
        SharedPreferencesManager.putBoolean(
                "shared_preferences_set",
                "login_islogin", false);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "login_session_key", "");

        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);

        // Cancels notifications by fixed ids; cancelling an id that is not showing has no effect.
        NotificationManager mNotificationManager = (NotificationManager) ContextProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(222);
        mNotificationManager.cancel(111);
        mNotificationManager.cancel(7896);
        // The jpush_success flag is reset together with JPushManager.release.
        SharedPreferencesManager.putBoolean(
                "shared_preferences_set",
                "jpush_success", false);
        JPushManager.getInstance().release();
        SentryUtil.clearUser();
    }

    public static void clearUserData() {
        // Only deletes stored events; unlike cleanData, it leaves login state and caches
        // untouched.
        EventNotificationManager.deleteAllEvent();

    }


    /**
     * 保存当前登录老师的userid，密码，sessionkey
     */
    public static void saveLoginInfo(String mobilePhone, String pwd, String userId, String sessionKey) {
        // Stores only the encrypted password and writes no per-user copy; the login flag is set
        // last.
        String encryptPwd = PasswordManager.getInstance().getEncrypt(pwd);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "shared_preferences_login_account", mobilePhone);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "shared_preferences_login_pwd_encrypt", encryptPwd);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "login_user_id", userId);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "login_session_key", sessionKey);

        // Also sets the SentryUtil user from the current teacher info, when there is one.
        setLoginStatus(true);
    }

    /**
     * 首页登录界面：保存当前登录老师的userid，密码，sessionkey
     */
    public static void saveLoginInfoForLoginActivity(String mobilePhone, String pwd, String userId, String sessionKey) {
        // Writes the same keys as saveLoginInfo plus a copy keyed by userId, which getPwdByUserId
        // reads, but does not call setLoginStatus, so isLogin keeps its previous value.
        String encryptPwd = PasswordManager.getInstance().getEncrypt(pwd);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "shared_preferences_login_account", mobilePhone);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "shared_preferences_login_pwd_encrypt", encryptPwd);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "shared_preferences_login_pwd_encrypt" + userId, encryptPwd);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "login_user_id", userId);
        SharedPreferencesManager.putString(
                "shared_preferences_set",
                "login_session_key", sessionKey);
    }

    public static void setLoginStatus(boolean status) {
        SharedPreferencesManager.putBoolean(
                "shared_preferences_set",
                "login_islogin", status);
        // true also sets the SentryUtil user from TeacherInfoData when a teacher exists; false
        // only writes the flag and leaves the SentryUtil user unchanged.
        if (status) {
            TeacherInfo info = UserInfoManager.getInstance().getTeacherInfo();
            if (info != null) {
                SentryUtil.setUser(info.real_name, "" + info.user_id);
            }
        }
    }

    /**
     * 用户登出操作
     */
    public static void logout(Activity activity) {
        // cleanData runs first and outside the try, so local state is cleared even if the user
        // module lookup or logout fails; the activity is finished only when logout succeeds.
        cleanData();
        try {
            IUserService loginService = (IUserService) (ServiceCenterManager.getService("user_module"));
            loginService.logout();
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户登出操作
     */
    public static void logout() {
        // Same as logout(Activity) but without finishing a screen.
        cleanData();
        try {
            IUserService loginService = (IUserService) (ServiceCenterManager.getService("user_module"));
            loginService.logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
