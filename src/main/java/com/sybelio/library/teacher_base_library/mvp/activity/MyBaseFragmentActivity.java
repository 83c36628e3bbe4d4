/*
 * Common activity base that handles the soft keyboard, the status bar, update and privacy dialogs,
 * pending file uploads and two analytics events. onCreate sets screen data once per process,
 * styles the status bar and registers for events 100000 and 100001, which onDestroy removes again.
 * onResume shows the update dialog unless a privacy dialog has suppressed it, and reopens a stored
 * upload. onPause hides the keyboard, drops the update listener and clears the upload state.
 * requestPrivacyUpdate compares the server's policy version with the stored one and either shows
 * the consent dialog or calls the onAgreePrivacy hook.
 */
package com.sybelio.library.teacher_base_library.mvp.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.sybelio.activity.BaseFragmentActivity;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean;
import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog;
import com.sybelio.library.teacher_base_library.dialog.UploadFileDialog;
import com.sybelio.library.teacher_base_library.manager.DecodeAmbushManager;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.StaticResourceManager;
import com.sybelio.library.teacher_base_library.manager.UploadFileManager;
import com.sybelio.library.teacher_base_library.mvp.model.PrivacyUpdateModel;
import com.sybelio.library.teacher_base_library.mvp.model.UploadReboundModel;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.DialogPriority;

import org.json.JSONObject;

@QVMProtect
public class MyBaseFragmentActivity extends BaseFragmentActivity implements EventCenterManager.OnHandleEventListener {
    protected StatusBarUtil statusBarUtil;
    public MiddlePrivacyProtocolDialog privacyProtocolDialog;

    /**
     * Static, so DeviceInfo.setScreenInfo runs only for the first instance of any subclass created
     * in the process.
     */
    private static boolean screenInfoInitialized = false;

    /**
     * Set in onPause/onResume and onStop/onStart, so subclasses can check whether the screen is in
     * the foreground.
     */
    protected boolean isPaused;
    protected boolean isStopped;

    /**
     * Cleared while a privacy dialog is pending so that onResume does not stack the update dialog
     * on top of it. Set back to true when the user agrees.
     */
    private boolean isShowUpdateDialog = true;

    public UploadFileDialog uploadFileDialog;


    public MyBaseFragmentActivity() {
        super();
    }

    /**
     * 软键盘处理逻辑
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on to super afterwards, so
        // the tap still reaches the view under it after the keyboard closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Same style as initStatusBar, except that the content is drawn under the bar and the caller
     * chooses dark or light font.
     */
    public void hideStatusBarBg(boolean isDart) {
        statusBarUtil = StatusBarUtil.with(this);
        statusBarUtil
                .fitsSystemWindows(false)
                .statusBarDarkFont(isDart)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .init();
    }

    public void initUpdateShowDialog() {
        // Each time update data arrives, the listener shows the dialog again. onPause clears this
        // listener, so a paused screen does not receive it.
        AppBaseUpdateManager.getInstance().setConfigureListener(new UpdateStateConfigureListener() {
            @Override
            public void onDataReceived(int position, Object o) {
                AppBaseUpdateManager.getInstance().showUpdateDialog(MyBaseFragmentActivity.this);
            }
        });
        AppBaseUpdateManager.getInstance().showUpdateDialog(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape adds the fullscreen flag. Turning back to portrait leaves the window
        // flags as they are.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate stops the FragmentManager from
        // restoring old fragments, so a recreated activity starts with no fragments.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        if (!screenInfoInitialized) {
            screenInfoInitialized = true;
            DeviceInfo.setScreenInfo(this);
        }
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
        // Calls this class's private status bar method, not BaseActivity's layout method of the
        // same name.
        initStatusBarHeight();
        registerEvents();
    }

    private void initStatusBarHeight() {
        // Below KitKat, 1 is stored and the method returns. Any stored value above 0 makes every
        // later call return early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            MiddleTeacherConfig.pendingRequestCount = 1;
            return;
        }
        try {
            if (MiddleTeacherConfig.pendingRequestCount > 0) return;
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            // Only a bar at least 22 dp tall is stored and set as the minimum. Example: if
            // dip2px(22f) gives 66 and the bar is 63 px, nothing is stored and the next onCreate
            // measures again; a 72 px bar is stored once for all later screens.
            if (statusBarHeight >= Utils.dip2px(22f)) {
                MiddleTeacherConfig.pendingRequestCount = statusBarHeight;
                StatusBarUtil.setMinStatusBarHeight(statusBarHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The status bar helper is released before super.onDestroy, and the event listeners are
        // removed after it.
        if (statusBarUtil != null) {
            statusBarUtil.destroy();
        }
        super.onDestroy();
        unregisterEvents();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        // For both events, mObject is cast to JSONObject, so any other payload type throws
        // ClassCastException. optString returns "" for missing keys. Other event codes are
        // ignored.
        switch (eventMessage.mEvent) {
            case 100000:
                JSONObject filePreviewJSON = (JSONObject) eventMessage.mObject;
                SensorsDataAPIManager.onlineEn_FilePreview_Click(filePreviewJSON.optString("functionSource"), filePreviewJSON.optString("fileType"), filePreviewJSON.optString("buttonName"));
                break;
            case 100001:
                JSONObject filePreviewSelectJSON = (JSONObject) eventMessage.mObject;
                SensorsDataAPIManager.onlineEn_FilePreview_WaySelect(filePreviewSelectJSON.optString("buttonName"));
                break;
        }
    }

    @Override
    protected void onPause() {
        // peekDecorView returns null if the window has no decor yet, and in that case there is no
        // token to hide the keyboard from.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (null != view) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AppBaseUpdateManager.getInstance().setConfigureListener(null);
        // The clipboard listener is removed under this activity's toString() key, but only while
        // that preference is true; it defaults to true.
        if (SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_permission_clipboard", true)){
            DecodeAmbushManager.INSTANCE.removeListener(toString());
        }
        super.onPause();
        this.isPaused = true;
        // Nulling the dialog makes the next showUploadFileDialog build a new one with fresh path
        // and name. Clearing the path stops onResume from showing it again.
        if (uploadFileDialog != null) {
            uploadFileDialog.dismiss();
            uploadFileDialog = null;
            UploadFileManager.getInstance().setFilePath("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        YrLogger.e("force MyBaseFragmentActivity", "onResume" + isShowUpdateDialog);
        if (isShowUpdateDialog) {
            initUpdateShowDialog();
        }
        this.isPaused = false;

        // Both path and name must be non-empty. showUploadFileDialog clears the path once the
        // dialog is shown, so a stored upload opens only once.
        String url = UploadFileManager.getInstance().getFilePath();
        String fileName = UploadFileManager.getInstance().getFileName();
        if (!Utils.isStringEmpty(url) && !Utils.isStringEmpty(fileName)) {
            showUploadFileDialog(url, fileName);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        this.isStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.isStopped = true;
    }

    /**
     * Paired with unregisterEvents in onDestroy. Without that call, the event center would keep a
     * reference to this activity.
     */
    public void registerEvents() {
        EventCenterManager.addEventListener(100000, this);
        EventCenterManager.addEventListener(100001, this);
    }

    public void requestPrivacyUpdate() {
        // With nothing stored the local version is 0, so any alert with version 1 or more shows
        // the dialog.
        final long localVersion = SharedPreferencesManager.getLong("shared_preferences_set", "shared_preferences_service_protect_dialog_update", 0);
        new PrivacyUpdateModel().getPrivacyUpdate().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<PrivacyUpdateResponseBean>() {
            @Override
            protected void onFailure(String error) {
                // A failed request is treated like consent, so the startup flow still continues.
                onAgreePrivacy();
            }

            @Override
            protected void onSuccess(PrivacyUpdateResponseBean bean) {
                // Example: with 3 stored, an alert with version 4 suppresses the update dialog,
                // saves the alert text and shows the consent dialog. Version 3 or a non-alert goes
                // straight to onAgreePrivacy.
                if (bean != null && bean.isAlert && bean.version > localVersion) {
                    isShowUpdateDialog = false;
                    SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_service_protect_dialog_content", bean.alertFrameText);
                    showPrivacyDialog(bean.version);
                } else {
                    onAgreePrivacy();
                }
            }
        });
    }


    public void requestUploadRebound() {
        new UploadReboundModel().getUploadRebound().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<UploadReboundResponseBean>() {
            @Override
            protected void onFailure(String error) {
                YrLogger.e(MyBaseFragmentActivity.this.getLocalClassName(), error);
            }

            @Override
            protected void onSuccess(UploadReboundResponseBean bean) {
                // A failure is only logged, and any bean stored earlier stays in place.
                StaticResourceManager.getInstance().setReboundResponseBean(bean);
            }
        });
    }

    /**
     * Hook for subclasses. It runs when no dialog is needed, when the request fails, or when the
     * user agrees.
     */
    public void onAgreePrivacy() {

    }

    public void setIsShowUpdateDialog(boolean isShowUpdateDialog) {
        this.isShowUpdateDialog = isShowUpdateDialog;
    }

    public void showPrivacyDialog(final long version) {
        // The dialog is built once per activity, so its agree listener keeps the version passed on
        // the first call, and later calls only show it again.
        if (privacyProtocolDialog == null) {
            privacyProtocolDialog = new MiddlePrivacyProtocolDialog(MyBaseFragmentActivity.this, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    // Storing the version makes later requests with the same version skip the
                    // dialog. The update dialog is re-enabled only for the next onResume; it is
                    // not shown now.
                    SharedPreferencesManager.putLong("shared_preferences_set", "shared_preferences_service_protect_dialog_update", version);
                    isShowUpdateDialog = true;
                    onAgreePrivacy();
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    SensorsDataAPIManager.onlineTeacher_Privacy("不同意");
                    // Declining opens a tips dialog that cannot be cancelled or closed by tapping
                    // outside. Its two buttons are quit and view again.
                    new MiddlePrivacyProtocolTipsDialog.Builder(MyBaseFragmentActivity.this)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setDialogClickListener(new MiddlePrivacyProtocolTipsDialog.DialogOnClickListener() {
                                @Override
                                public void onCancel(MiddlePrivacyProtocolTipsDialog middlePrivacyProtocolTipsDialog) {
                                    SensorsDataAPIManager.onlineTeacher_Privacy("退出软件");
                                    if (middlePrivacyProtocolTipsDialog != null) {
                                        middlePrivacyProtocolTipsDialog.dismiss();
                                    }
                                    // The process kill is posted 500 ms later on the main looper,
                                    // so the dismiss and the tracking call return before the
                                    // process ends.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            android.os.Process.killProcess(android.os.Process.myPid());
                                        }
                                    }, 500);
                                }

                                @Override
                                public void onConfirm(MiddlePrivacyProtocolTipsDialog middlePrivacyProtocolTipsDialog) {
                                    SensorsDataAPIManager.onlineTeacher_Privacy("再次查看");
                                    if (null != middlePrivacyProtocolTipsDialog && middlePrivacyProtocolTipsDialog.isShowing()) {
                                        middlePrivacyProtocolTipsDialog.dismiss();
                                    }
                                    // Viewing again reopens the same consent dialog with its first
                                    // agree and decline listeners.
                                    if (privacyProtocolDialog != null) {
                                        privacyProtocolDialog.show();
                                    }
                                }
                            }).build().show();
                }
            }, true);
        }
        // The isShowing check prevents a second show when the request comes back while the dialog
        // is still open.
        if (!privacyProtocolDialog.isShowing()) {
            privacyProtocolDialog.show();
        }
    }


    public void showUpdateDialog() {
        // Confirm opens the web route with the download page. Cancel only closes the dialog.
        BaseCustomDialog.getAlertDialog(MyBaseFragmentActivity.this, "升级", "当前版本太低，此功能不可使用，请升级！", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                YQRouter.getIntance().build("yq_web").
                        withString("load_url", "https://www.school-portal.example/view/mobile/common/download?app_type=juniorteacher")
                        .navigation(MyBaseFragmentActivity.this);
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {

            }
        }, true, "确定", "取消").show();
    }


    public void showUploadFileDialog(String urlString, String fileName) {
        // While the field is non-null the old dialog is reused, so a later call with a different
        // url or name still shows the first values.
        if (uploadFileDialog == null) {
            uploadFileDialog = new UploadFileDialog(this, null, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    SensorsDataAPIManager.onlineEn_externalFileUpload_Click("取消");
                    // Cancel only dismisses the dialog. The field stays set until onPause nulls
                    // it.
                    uploadFileDialog.dismiss();

                }
            }, DialogPriority.LOW, urlString, fileName);
        }
        if (!uploadFileDialog.isShowing()) {
            uploadFileDialog.show();
            // Clearing the path here is what keeps onResume from showing the same upload twice.
            UploadFileManager.getInstance().setFilePath("");
        }
    }

    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(100000, this);
        EventCenterManager.deleteEventListener(100001, this);
    }

    /**
     * Transparent bar, dark font, and the navigation bar is left alone. Runs from onCreate unless
     * isStatusBarEnabled returns false.
     */
    protected void initStatusBar() {
        statusBarUtil = StatusBarUtil.with(this);
        statusBarUtil
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
    }

    protected boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Bounds come from getLocationInWindow, and the comparisons are strict. Example: left 100
        // and width 200 give right 300, so a touch at x = 300 counts as outside and hides the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    /**
     * 隐藏键盘
     */
    protected void hideSoftInput(IBinder token) {
        // A null token means there is no focused window to detach the keyboard from, so nothing is
        // done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Uses the given context's input service with SHOW_IMPLICIT, so the system may decline to show
     * the keyboard.
     */
    protected void showSoftInput2(final View editText, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Subclasses return false to skip initStatusBar in onCreate, which leaves statusBarUtil null
     * unless hideStatusBarBg is called.
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

}
