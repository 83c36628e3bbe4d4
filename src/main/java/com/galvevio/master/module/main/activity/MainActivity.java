/*
 * Main screen of the app. On creation it sets up analytics, update handling, the user token,
 * privacy and upload requests, routing from launch extras and a phone signal listener. It then
 * posts one handler message that runs the share check and the storage permission check after
 * creation finishes. Fields shared across callbacks hold the update flags from the latest intent,
 * the back press time and dialogs that are built once and reused. A storage permission denial
 * stored in onRequestPermissionsResult is the timestamp that checkStoragePermission later reads to
 * stay quiet for two days.
 */
package com.galvevio.master.module.main.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.galvevio.common.net.NetManager;
import com.galvevio.common.permission.SPermission;
import com.galvevio.common.rn.RNManager;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.SszUpdateAppManager;
import com.galvevio.master.manager.UserManager;
import com.galvevio.master.module.main.controller.MainController;
import com.galvevio.master.module.main.dialog.MathUploadFileDialog;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.RouteJsonBean;
import com.galvevio.teacher.R;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.manager.UpdateVersionJobService;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.listener.DialogClickListener;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TaskSystemManager;
import com.sybelio.library.teacher_base_library.manager.TeacherPopupDialogManager;
import com.sybelio.library.teacher_base_library.manager.TeacherPopupManager;
import com.sybelio.library.teacher_base_library.manager.UploadFileManager;
import com.sybelio.library.teacher_base_library.mvp.model.PrivacyUpdateModel;
import com.sybelio.library.teacher_base_library.mvp.model.UploadReboundModel;
import com.sybelio.library.teacher_base_library.popup.TeacherPopupApiResponseData;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.logger.YrLogger;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;
import com.sybelio.view.toast.YQZYToast;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MainActivity extends com.galvevio.master.module.main.activity.BaseMainMathActivity<MainController>
        implements TeacherPopupManager.OnPopupCallbackLintener {

    public static final int MODIFY_NAME_TYPE = 3;

    /**
     * Both dialogs are built on first need and reused; uploadFileDialog is also dropped in
     * onPause, so the next onResume builds a fresh one with the current path and name.
     */
    public MiddlePrivacyProtocolDialog privacyProtocolDialog;
    public MathUploadFileDialog uploadFileDialog;
    protected StatusBarUtil statusBar;

    private TeacherBaseDialog permissionDialog;

    /**
     * Overwritten by handleUpdateState for each intent, from onCreate or onNewIntent; together
     * they choose which update action runs.
     */
    private boolean updateOpenActivity = false;
    private boolean updateDownloadFailed = false;
    private boolean updateOpenNotification = false;

    /**
     * Key of the boolean extra that the handler reads to decide whether to open the share page.
     */
    public String NEED_SHARE_CLAZZ = "need_share_clazz";

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    /**
     * Kept so onDestroy can unregister it from the telephony service.
     */
    private PhoneStateListener phoneStateListener;

    /**
     * Only message 1 is handled, and onCreate sends it once. Because it is queued, it runs after
     * onCreate has returned and the rest of the setup has finished.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (getIntent().getExtras() != null) {
                    if (getIntent().getExtras().getBoolean(NEED_SHARE_CLAZZ, false)) {
                        // The service is looked up by the key "main_module" and cast. It receives
                        // the whole extras bundle for the share page.
                        IMainService mainPage = (IMainService) ServiceCenterManager.getService("main_module");
                        mainPage.goRegisterShare(MainActivity.this, getIntent().getExtras());
                    }
                }

                // Runs whether or not the share page was opened.
                checkStoragePermission();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it is in place before the base class builds the screen.
        SPermission.with(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The key must be removed before super.onCreate, because that call is where saved
        // fragments would be restored.
        if (savedInstanceState != null) {
            // 不恢复系统保存的 Fragment 状态
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        listenPhoneState(this);
        AppBaseLayoutConfig.initMainActivity(getClass());
        SszUpdateAppManager.initBaseUserParmas();
        initSensorsData();
        handleUpdateState(getIntent());
        // The update job is queued on every creation, independent of the update flags read just
        // before.
        enqueueUpdateJob();
        // The uid and token are pushed before the privacy, upload and teacher info requests below
        // are issued.
        initUserToken();
        // Sent after the rest of the setup lines are queued in order, so the share and permission
        // steps never run before them.
        handler.sendEmptyMessage(1);
        requestPrivacyUpdate();
        requestUploadRebound();
        handleRouteIntent(getIntent());
        refreshTeacherInfo();
    }

    private void enqueueUpdateJob() {
        final Intent intent = new Intent();
        intent.putExtra("open_servie_type", 2);
        intent.putExtra("open_servie_log_time", 2);
        UpdateVersionJobService.enqueueWork(this, intent);
    }

    /**
     * Login with the profile id happens only when a profile exists. The subject and the remaining
     * super properties are registered either way.
     */
    private void initSensorsData() {
        ProfileBean profileBean = PersonManager.getInstance().getProfileBean();
        SensorsDataAPIManager.registerSuperTeacherSubject("MATH");
        if (profileBean != null) {
            SensorsDataAPI.sharedInstance().login(String.valueOf(profileBean.getId17()));
            SensorsDataAPIManager.registerSuperTeacherIsO2O(profileBean.isScanFlag);
        }
        SensorsDataAPIManager.registerSuperPropertiesYonghuId();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The update dialog is offered on every resume, but only to a logged-in user.
        if (UserManager.getInstance().isLogin()) {
            initUpdateShowDialog();
        }

        // A pending file from UploadFileManager is shown only when both path and name are
        // non-empty. showUploadFileDialog clears the path after showing, so the same file is not
        // offered again on the next resume.
        String uploadFilePath = UploadFileManager.getInstance().getFilePath();
        String uploadFileName = UploadFileManager.getInstance().getFileName();
        if (!Utils.isStringEmpty(uploadFilePath) && !Utils.isStringEmpty(uploadFileName)) {
            showUploadFileDialog(uploadFilePath, uploadFileName);
        }

        if (controller != null) {
            // The message code is passed with null arguments; onPause sends the matching 8501.
            controller.handleMessage(8500, null, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Update state and routing are re-read from the new intent. getIntent() still returns the
        // launching intent, because setIntent is not called here.
        if (intent != null) {
            handleUpdateState(intent);
            handleRouteIntent(intent);
        }
    }

    /**
     * 检查初始化设置颜色
     */
    @Override
    protected void initImmersionBar() {
        // Kept in a field so onDestroy can call destroy on it.
        statusBar = StatusBarUtil.with(this);
        statusBar.statusBarDarkFont(true)
                .statusBarColorInt(getResources().getColor(R.color.colorPrimary))
                .fitsSystemWindows(true)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected MainController createController() {
        return new MainController(this);
    }

    private void handleUpdateState(Intent intent) {
        // Missing extras read as false, so each intent fully replaces the previous update flags.
        updateOpenActivity = intent.getBooleanExtra("is_update_download_open_activity", false);
        updateDownloadFailed = intent.getBooleanExtra("is_update_download_fail", false);
        updateOpenNotification = intent.getBooleanExtra("is_update_download_open_notification", false);
        // Only three flag combinations act. Open only shows the progress dialog. Open plus
        // notification shows the update dialog and cancels notification 7896. Open plus failure
        // cancels that notification and restarts the update service. Every other combination does
        // nothing.
        if (updateOpenActivity && !updateDownloadFailed && !updateOpenNotification) {
            AppBaseUpdateManager.getInstance().ShowProgressDialog(this, false);
        }
        if (updateOpenActivity && !updateDownloadFailed && updateOpenNotification) {
            AppBaseUpdateManager.getInstance().showUpdateDialog(this);
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.cancel(7896);
        }
        if (updateOpenActivity && updateDownloadFailed && !updateOpenNotification) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.cancel(7896);
            AppBaseUpdateManager.getInstance().startUpdateService(this);
        }
    }

    private void refreshTeacherInfo() {
        RefreshTeacherInfoData.getInstance().request(new MainActivity$2(this));
    }

    @Override
    public void callbackMessage(TeacherPopupApiResponseData.PopupMessage popupMessage) {
        // Popups that arrive while the activity is finishing are dropped, so no dialog is attached
        // to a closing window.
        if (isFinishing())
            return;
        final IMainService mainPage = (IMainService) ServiceCenterManager.getService("main_module");
        // A statistics event is logged when the popup is shown, before any user choice.
        mainPage.openTeacherStatisticsManager("native", null, "pop_up", "pop_activities");
        TeacherPopupDialogManager.showDialog(this, popupMessage, new DialogClickListener() {
            @Override
            public void positiveListener(Map map) {
                // Scans the button's map for the "h5Url" entry and casts a non-null value to
                // String. A web view opens only when that string is non-empty; otherwise the click
                // only closes through the dialog.
                String h5Url = null;
                Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> entry = it.next();
                    if (Utils.isStringEquals(entry.getKey(), "h5Url")) {
                        if (entry.getValue() != null) {
                            h5Url = (String) entry.getValue();
                        }

                    }
                }
                if (!Utils.isStringEmpty(h5Url)) {
                    if (mainPage != null) {
                        mainPage.openTeacherStatisticsManager("native", null, "pop_up", "click_on_the_button");
                        mainPage.go17WebView(MainActivity.this, h5Url);
                    }
                }
            }

            @Override
            public void negativeListener() {
                if (mainPage != null) {
                    mainPage.openTeacherStatisticsManager("native", null, "pop_up", "click_close");
                }

            }
        });
    }

    /**
     * The configure listener is set before showUpdateDialog, so the dialog shown next uses it.
     */
    public void initUpdateShowDialog() {
        AppBaseUpdateManager.getInstance().setConfigureListener(new MainActivity$4(this));
        AppBaseUpdateManager.getInstance().showUpdateDialog(this);
    }

    private void handleRouteIntent(Intent intent) {
        // Nothing routes without a non-empty "type" extra, and unknown types fall through all
        // branches and are ignored.
        if (intent == null) return;
        String type = intent.getStringExtra("type");
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(type)) return;
        RouteJsonBean jsonBean = new RouteJsonBean();

        jsonBean.type = type;
        if (TextUtils.equals(type, "web")) {
            // A "web" route without a url is dropped entirely.
            if (!TextUtils.isEmpty(url)) {
                RouteJsonBean.Params params = new RouteJsonBean.Params();
                params.setUrl(url);
                jsonBean.params = params;
                controller.route(jsonBean, 0);
            }
        } else if (TextUtils.equals(type, "tab")) {
            // The "params" extra is parsed as JSON. A malformed value ends in the catch, so no tab
            // route is made. A missing tab_key becomes an empty string through optString.
            String p = intent.getStringExtra("params");
            try {
                JSONObject jsonObject = new JSONObject(p);
                String tab_key = jsonObject.optString("tab_key");
                RouteJsonBean.Params params = new RouteJsonBean.Params();
                params.setTabKey(tab_key);
                jsonBean.params = params;
                controller.route(jsonBean, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(type, "holiday_exercise")
                || TextUtils.equals(type, "activities")
                || TextUtils.equals(type,"personal_question_bank_list")) {
            // These three types route with no params attached.
            controller.route(jsonBean, 0);
        } else if (TextUtils.equals(type, "simple_report")) {
            RouteJsonBean.Params params = new RouteJsonBean.Params();
            String paperId = intent.getStringExtra("paper_id");
            // Absent extras default to team 0 and group -1; "class_test_report" below reads the
            // same three extras with the same defaults.
            int team_id = intent.getIntExtra("team_id", 0);
            int group_id = intent.getIntExtra("group_id", -1);
            params.setPaperId(paperId);
            params.setGroup_id(group_id);
            params.setTeam_id(team_id);
            jsonBean.params = params;
            controller.route(jsonBean, 0);
        } else if (TextUtils.equals(type, "class_test_report")) {
            RouteJsonBean.Params params = new RouteJsonBean.Params();
            String paperId = intent.getStringExtra("paper_id");
            int team_id = intent.getIntExtra("team_id", 0);
            int group_id = intent.getIntExtra("group_id", -1);
            params.setPaperId(paperId);
            params.setGroup_id(group_id);
            params.setTeam_id(team_id);
            jsonBean.params = params;
            controller.route(jsonBean, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing and nulling the dialog, and clearing the stored path, stops the same file
        // from reappearing when the activity resumes.
        if (uploadFileDialog != null) {
            uploadFileDialog.dismiss();
            uploadFileDialog = null;
            UploadFileManager.getInstance().setFilePath("");
        }

        if (controller != null) {
            controller.handleMessage(8501, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //需要在对应的Activity中添加
        if (statusBar != null) {
            statusBar.destroy();
        }

        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE detaches the listener that listenPhoneState registered, and the field is
            // nulled so this runs at most once.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with the last press at 10000 ms, a press at 11500 is 1500 ms later, so logs are
        // flushed and the activity finishes. A press at 12500 instead shows the toast again and
        // becomes the new reference time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            YQZYToast.getCustomToast("再点一次退出程序~").show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            YrLogger.flush(null);
            finish();
        }
    }

    public void onAgreePrivacy() {
        // Requests the task system for the "math" subject, with this activity as context.
        TaskSystemManager.getInstance().request(this, "math", new MainActivity$9(this));
    }

    private void initUserToken() {
        // The uid is set only when a cookie user id exists, while the token is set
        // unconditionally.
        if (PersonManager.getInstance().getCookieUserId() != null) {
            RNManager.getsInstance().setUid(PersonManager.getInstance().getCookieUserId());
        }
        NetManager.getInstance().setToken(PersonManager.getInstance().getToken());
    }

    public void requestPrivacyUpdate() {
        // The stored time defaults to 0 when the preference is absent and is handed to the
        // subscriber with the response.
        final long lastUpdateTime = SharedPreferencesManager.getLong("shared_preferences_set", "shared_preferences_service_protect_dialog_update", 0L);
        new PrivacyUpdateModel().getPrivacyUpdate()
                .compose(Transformer.switchSchedulers())
                .subscribe(new MainActivity$8(this, lastUpdateTime));
    }


    public void requestUploadRebound() {
        new UploadReboundModel().getUploadRebound()
                .compose(Transformer.switchSchedulers())
                .subscribe(new MainActivity$10(this));
    }

    public void showPrivacyDialog(final long version) {
        // The dialog is built once with the version from the first call, and later calls reuse it
        // with the listener built from that first version. A dialog already showing is not shown
        // twice.
        if (privacyProtocolDialog == null) {
            privacyProtocolDialog = new MiddlePrivacyProtocolDialog(this, new MainActivity$6(this, version), new MainActivity$7(this), true);
        }
        if (!privacyProtocolDialog.isShowing()) {
            privacyProtocolDialog.show();
        }
    }

    public void showUploadFileDialog(String filePath, String fileName) {
        if (uploadFileDialog == null) {
            // As with the privacy dialog, the path and name are fixed when the dialog is built;
            // onPause nulls it, so a later call builds a new one.
            uploadFileDialog = new MathUploadFileDialog(this, null, new MainActivity$11(this), DialogPriority.LOW, filePath, fileName);
        }

        if (!uploadFileDialog.isShowing()) {
            uploadFileDialog.show();
            // The path is cleared only when the dialog is actually shown, which marks the file as
            // offered.
            UploadFileManager.getInstance().setFilePath("");
        }
    }

    private void listenPhoneState(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);//获取系统服务
        // Registered for signal strength changes only; the listener is kept in the field for
        // removal in onDestroy.
        phoneStateListener = new MainActivity$3(this, telephonyManager, context);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    private void checkStoragePermission() {
        //权限请求
        long lastPermissionHint = SharedPreferencesManager.getLong("shared_preferences_set", "last_permission_hint", 0);
        // 2*24*60*60*1000 is 172,800,000 ms, two days, which still fits in an int. A storage
        // denial recorded less than two days ago suppresses the request.
        if (System.currentTimeMillis() - lastPermissionHint < 2*24 * 60 * 60 * 1000) {
            return;
        }

        String versionName = Utils.getVersionName(ContextProvider.getApplicationContext());
        // The key includes the version name, so each app version starts its own two-day wait.
        String key = "shared_preferences_service_protect_dialog_storage_" + versionName;
        long lastProtectDialog = SharedPreferencesManager.getLong("shared_preferences_service_protect_dialog_storage", key, -1L);
        // On the first check for a version, the time is only stored and nothing is requested.
        // Example: stored on day 0, a launch on day 1 returns below, and a launch on day 3
        // requests the permission. The stored time is not updated afterwards, so later launches
        // keep requesting.
        if (lastProtectDialog == -1) {
            SharedPreferencesManager.putLong("shared_preferences_service_protect_dialog_storage", key, System.currentTimeMillis());
            return;
        }
        if (System.currentTimeMillis() - lastProtectDialog < 2 * 24 * 60 * 60 * 1000) {
            return;
        }

        // Request code 1 is the code onRequestPermissionsResult matches.
        PermissionUtils.checkAndApplyfPermissionActivity(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * 提示用户开启内存读写权限
     */
    private void showPermissionHint() {
        // Built once with its two button listeners and reused; it is shown only if not already
        // visible.
        if (permissionDialog == null) {
            permissionDialog = new TeacherBaseDialog(this, "权限提醒", "老师端的手机内存读写权限已经被禁止，会影响您的正常使用，请开启该权限，谢谢",
                    new MainActivity$12(this), new MainActivity$13(this), false, "去开启", "本次忽略");
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only for request code 1 when the first permission is write storage and the first
        // result is denied. It then stores the time that checkStoragePermission's first gate reads
        // and shows the hint dialog.
        if (requestCode == 1) {
            if (permissions.length > 0 && permissions[0].contains("WRITE_EXTERNAL_STORAGE")) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    SharedPreferencesManager.putLong("shared_preferences_set", "last_permission_hint", System.currentTimeMillis());
                    showPermissionHint();
                }
            }
        }
    }
}
