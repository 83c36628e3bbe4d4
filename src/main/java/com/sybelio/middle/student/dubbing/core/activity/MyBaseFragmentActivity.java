/*
 * Base activity for the dubbing screens that fixes a startup order and ties lifecycle callbacks to
 * reporting. onCreate drops saved fragment state and caches the host package name. It styles the
 * status bar, reports a notification-open event when the intent carries one, and then calls the
 * subclass hooks handleIntent, initView, initData and loadData in that order. Each onResume may
 * show the update dialog and starts a page-duration report; onPause hides the soft keyboard and
 * closes that report with the title and URL the subclass supplies. statusBarUtil is shared by
 * initStatusBar, hideStatusBarBg and onDestroy, which releases it.
 */
package com.sybelio.middle.student.dubbing.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sybelio.activity.BaseFragmentActivity;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.activity.DubbingListActivity;
import com.sybelio.middle.student.dubbing.core.manager.SensorsDataAPIManager;
import com.sybelio.middle.student.dubbing.core.utils.BugTagsUtils;
import com.sybelio.service.IService;
import com.sybelio.service.PostMethodParams;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

public abstract class MyBaseFragmentActivity extends BaseFragmentActivity implements EventCenterManager.OnHandleEventListener {

    /**
     * Compared with packageName in onPause and onResume; only when the host app's package equals
     * this value are lifecycle calls forwarded to the middle_module service.
     */
    protected static final String STUDENT_PACKAGE = "com.galvevio.student";
    /**
     * Static, so it is filled once from the application by the first activity created and then
     * shared by every subclass instance.
     */
    protected static String packageName = "";
    protected StatusBarUtil statusBarUtil;
    /**
     * Defaults to true, so every onResume shows the update dialog unless
     * setIsShowUpdateDialog(false) ran first on this instance.
     */
    private boolean isShowUpdateDialog = true;

    protected void handleIntent(Intent intent) {
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }

    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removing this key before super.onCreate stops the support FragmentManager from restoring
        // saved fragments, so a recreated screen builds its fragments afresh.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(packageName)) {
            packageName = getApplication().getPackageName();
        }
        DeviceInfo.setScreenInfo(this);
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
        if (getIntent() != null) {
            // This extra is present only when the screen was opened from a notification; a missing
            // or empty value skips both reports below.
            String from_noticefaction_rawdata = getIntent().getStringExtra("from_noticefaction_rawdata");
            if (!Utils.isStringEmpty(from_noticefaction_rawdata)) {
                // getService may return null when no statistics module is registered; the
                // statistics event is then skipped, but the messageItemClick report below still
                // runs.
                IService statisticsService = ServiceCenterManager.getService("statistics_module");
                if (null != statisticsService) {
                    PostMethodParams params = new PostMethodParams("onEvent");
                    params.setParams(new Object[]{"global", "notification_message_open", from_noticefaction_rawdata});
                    statisticsService.revokeMethod(params);
                }
                String pushTitle = getIntent().getStringExtra("push_message_content");
                SensorsDataAPIManager.getInstance().messageItemClick("push\u70b9\u51fb", pushTitle, from_noticefaction_rawdata);
            }
        }

        // The hooks run in a fixed order: the intent is read before views exist, and loadData runs
        // last, after initData.
        handleIntent(getIntent());
        initView();
        initData();
        loadData();
    }

    protected void initStatusBar() {
        statusBarUtil = StatusBarUtil.with(this);
        statusBarUtil.statusBarColor(R.color.base_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is passed to BugTagsUtils before normal dispatch; the return value comes only
        // from super.
        BugTagsUtils.dispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    protected void initData() {

    }


    /**
     * Replaces statusBarUtil with a transparent bar that content draws under (fitsSystemWindows
     * false); isLightMode selects dark status bar text.
     */
    public void hideStatusBarBg(boolean isLightMode) {
        statusBarUtil = StatusBarUtil.with(this);
        statusBarUtil.fitsSystemWindows(false)
                .statusBarDarkFont(isLightMode)
                .statusBarColor(R.color.base_background_transparent)
                .navigationBarEnable(false)
                .init();
    }

    protected void loadData() {

    }


    /**
     * Registers a listener that shows the dialog again when update data arrives, and also shows it
     * immediately; on every resume while the flag is true, the listener is registered again.
     */
    public void initUpdateShowDialog() {
        AppBaseUpdateManager.getInstance().setConfigureListener(new UpdateStateConfigureListener() {

            @Override
            public void onDataReceived(int type, Object result) {
                AppBaseUpdateManager.getInstance().showUpdateDialog(MyBaseFragmentActivity.this);

            }
        });
        AppBaseUpdateManager.getInstance().showUpdateDialog(MyBaseFragmentActivity.this);

    }

    @Override
    protected void onDestroy() {
        // The try keeps a failure in destroy from skipping super.onDestroy.
        try {
            if (statusBarUtil != null) {
                statusBarUtil.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        int msgId = message.mEvent;
    }

    @Override
    protected void onPause() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then no keyboard
        // is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onPause();
        BugTagsUtils.onPause(this);
        if (TextUtils.equals(packageName, STUDENT_PACKAGE)) {
            // The instanceof test also matches subclasses of DubbingListActivity; other screens
            // never forward the pause.
            if (this instanceof DubbingListActivity) {
                IService middleService = ServiceCenterManager.getService("middle_module");
                if (null != middleService) {
                    middleService.revokeMethod(new PostMethodParams("ssz_onPause"));
                }
            }
        }
        // Runs after super.onPause and pairs with reportPaperStart in onResume.
        reportPaperEnd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YrLogger.e("force MyBaseFragmentActivity", "onResume" + isShowUpdateDialog);
        if (isShowUpdateDialog) {
            initUpdateShowDialog();
        }
        BugTagsUtils.onResume(this);
        if (TextUtils.equals(packageName, STUDENT_PACKAGE)) {
            if (this instanceof DubbingListActivity) {
                IService middleService = ServiceCenterManager.getService("middle_module");
                if (null != middleService) {
                    middleService.revokeMethod(new PostMethodParams("ssz_onResume"));
                }
            }
        }

        reportPaperStart();

    }

    private void reportPaperEnd() {
        // fillReportTitle is called twice, and null or empty becomes "": a subclass that returns
        // null reports tag "".
        String tag = TextUtils.isEmpty(fillReportTitle()) ? "" : fillReportTitle();
        String url = TextUtils.isEmpty(fillReportUrl()) ? "" : fillReportUrl();
        // The canonical class name identifies the page, so each subclass reports under its own
        // name.
        SensorsDataAPIManager.getInstance().reportPaperDuration_End(getClass().getCanonicalName(), tag, url);
    }

    /**
     * Each concrete screen must supply the title used by the duration report.
     */
    public abstract String fillReportTitle();

    /**
     * The default null makes reportPaperEnd send url "".
     */
    public String fillReportUrl() {
        return null;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void setIsShowUpdateDialog(boolean isShow) {
        // Only affects later onResume calls, so it must be set before the screen resumes to
        // suppress the dialog.
        isShowUpdateDialog = isShow;
    }

    private void reportPaperStart() {
        SensorsDataAPIManager.getInstance().reportPaperDuration_Start();
    }


}
