/*
 * Turns push-library callbacks into app behaviour. handleReceivedMessage reads a message's JSON
 * extras (s, t, link, sound), logs a statistics event and may post event 1026 or refresh English
 * hot-red messages. It then shows a local notification whose tap intent comes from buildIntent.
 * onOpenNotice reads the same extras from a tapped notice and starts the buildIntent target
 * directly, while onReceiveNotice only posts the event. The single eagerly created instance from
 * getInstance holds no mutable state.
 */
package com.sybelio.teacher.mobile.launcher.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvevio.master.module.main.activity.MainActivity;
import com.sybelio.library.jpush.JpushDispatchManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.jpush.HotRedMessageUtils;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher.notify.TeacherMessageListActivity;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.VerifyCodeOrPwdLoginActivity;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class JpushManager implements JpushDispatchManager.OnJpushDispatchLintener {

    private static final JpushManager instance = new JpushManager();

    private static final String DEFAULT_SOUND = "default";
    private static final String H5_TYPE = "h5";
    private static final String MSG_LIST_TYPE = "msg_list";

    /**
     * Logged-out users get the login screen, which carries none of the message extras. Logged-in
     * users get the main screen for their subject, replaced by the web view when t is "h5" with a
     * non-empty link, or by the message list when t is "msg_list". Example: t "h5" with link ""
     * keeps the main screen. Any exception yields null, and both callers then do nothing.
     */
    private Intent buildIntent(Context context, String extrasMsg, String jpushTxt, String specialUrl) {
        try {
            if (!UserInfoManager.isLogin()) {
                return new Intent(context, VerifyCodeOrPwdLoginActivity.class);
            }

            Class openClass = null;
            Class openTypeClass = null;

            if (Utils.isStringEquals("MATH", userSubject())) {
                openClass = MainActivity.class;
                openTypeClass = MainActivity.class;
            } else {
                openClass = TeacherMainActivity.class;
                openTypeClass = TeacherMainActivity.class;
            }

            if (Utils.isStringEquals(jpushTxt, H5_TYPE)) {
                if (!Utils.isStringEmpty(specialUrl)) {
                    openClass = TeacherCommonWebViewActivity.class;
                }
            } else if (Utils.isStringEquals(jpushTxt, MSG_LIST_TYPE)) {
                openClass = TeacherMessageListActivity.class;
            }

            Intent intent = new Intent(context, openClass);
            intent.putExtra("from_noticefaction_rawdata", extrasMsg);
            intent.putExtra("load_url", specialUrl);
            intent.putExtra("key_show_title", 0);
            
            // openTypeClass is never replaced, so this extra names the subject's main activity
            // even when the web view or message list opens; a Class is Serializable, which lets it
            // travel in the intent.
            intent.putExtra("fragment_open_type", openTypeClass);
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void handleReceivedMessage(Context context, Bundle bundle) {
        String messageInfo = bundle.getString("cn.jpush.android.EXTRA");
        if (Utils.isStringEmpty(messageInfo)) {
            return;
        }
        TeacherStatisticsManager.onEvent("global", "notification_message_receiver", messageInfo + "");
        JSONObject object;
        try {
            object = new JSONObject(messageInfo);
            // optInt and optString give 0 and "" for missing keys, so a message without "s" gets
            // notification id 111 and posts no event.
            int isImportant = object.optInt("s");
            String jpushTxt = object.optString("t");
            String specialUrl = object.optString("link");
            String notificationSound = object.optString("sound");
            // Only the literal "default" later turns on the system sound, so an empty value is
            // mapped to it here.
            if (Utils.isStringEmpty(notificationSound)) {
                notificationSound = DEFAULT_SOUND;
            }

            int notificationId = getNotificationId(isImportant);

            notifyEventForCode(isImportant);

            Intent intent = buildIntent(context, messageInfo, jpushTxt, specialUrl);

            // Only logged-in English users get the hot-red refresh; requestHotRedMessage repeats
            // this check for its other callers.
            if (UserInfoManager.isLogin() && Utils.isStringEquals("ENGLISH", userSubject())) {
                requestHotRedMessage();
            }

            if (intent != null) {
                NotificationUtils util = new NotificationUtils(context);
                util.sendNotification(context, notificationId, bundle.getString("cn.jpush.android.MESSAGE"), intent, notificationSound, isImportant);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }       
    }

    /**
     * A value of 2 maps to id 222 and every other value to 111; notify with an id already shown
     * replaces that notification, so at most one of each kind stays visible.
     */
    private int getNotificationId(int isRemind) {
        int notificationId = 111;
        if (isRemind == 2) {
            notificationId = 222;
        }
        return notificationId;
    }

    /**
     * Only codes 2000, 2001 and 2004 post event 1026, sent asynchronously; a value of 2 changes
     * the notification id but sends nothing.
     */
    private void notifyEventForCode(int isRemind) {
        if (isRemind == 2000 || isRemind == 2001 || isRemind == 2004) {
            EventCenterManager.EventMessage message = new EventCenterManager.EventMessage(1026);
            EventCenterManager.asynSendEvent(message);
        }
    }

    public static void requestHotRedMessage() {
        if (UserInfoManager.isLogin() && Utils.isStringEquals("ENGLISH", userSubject())) {
            HotRedMessageUtils.requestHotRedMessage();
        }

    }

    /**
     * redirectModule "M_MATH" gives MATH; an empty redirectModule falls back to subject, so
     * subject "MATH" also gives MATH; every other case, such as redirectModule "M_X" with subject
     * "MATH", gives ENGLISH.
     */
    public static String userSubject() {
        String subject = "";
        TeacherInfo patternInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (Utils.isStringEquals(patternInfo.redirectModule, "M_MATH")) {
            subject = "MATH";
        } else if (Utils.isStringEmpty(patternInfo.redirectModule) && Utils.isStringEquals(patternInfo.subject, "MATH")) {
            subject = "MATH";
        } else {
            subject = "ENGLISH";
        }
        return subject;
    }

    @Override
    public void onOpenNotice(Context context, String extrasMsg) {
        try {
            JSONObject object = new JSONObject(extrasMsg);
            String jpushTxt = object.optString("t");
            String specialUrl = object.optString("link");
            // When ToolUtil reports the link's host as a router link, this method returns without
            // opening a screen itself.
            if (ToolUtil.linkUrlHostIsRouter(context, specialUrl)){
                return;
            }
            Intent intent = buildIntent(context, extrasMsg, jpushTxt, specialUrl);
            if (intent != null) {
                // The context here need not be an activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from outside one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceiveMessage(Context context, Bundle bundle) {
        handleReceivedMessage(context, bundle);
    }

    @Override
    public void onReceiveNotice(Context context, String msgContent) {
        try {
            JSONObject object = new JSONObject(msgContent);
            int isRemind = object.optInt("s");

            notifyEventForCode(isRemind);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static JpushManager getInstance() {
        return instance;
    }

}
