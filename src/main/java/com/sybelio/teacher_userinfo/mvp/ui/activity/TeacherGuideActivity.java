/*
 * Shows the teacher guide screen. It plays staged entry animations for the head image, the app
 * name image and the login button by posting delayed messages to one handler. The login button
 * opens either one-key login or the code/password login screen. The animations are built in
 * initStatusBarHeight, which onCreate calls right after initView, so they exist before
 * startAnimation posts its steps. A server button, shown only in debug mode, is set up one second
 * after creation. Five quick taps on the head image open a network check route and store a flag.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.OneKeyLoginActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.VerifyCodeOrPwdLoginActivity;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * 引导页面
 */
public class TeacherGuideActivity extends MyBaseFragmentActivity implements View.OnClickListener {

    /**
     * Message codes for uiHandler; each code that has a case in handleMessage reveals one view or
     * updates the server button.
     */
    private static final int MSG_SHOW_HEAD = 1;

    private static final int MSG_SHOW_APP_NAME = 2;

    private static final int MSG_SHOW_BUTTON = 3;

    private static final int MSG_PAUSE_STEP = 4;

    private static final int MSG_SHOW_SERVER_SET = 5;

    private static final int MSG_SERVER_SET_DELAY = 5;
    boolean firstLaunch;

    private ImageView appNameImage;
    private ImageView sloganImage; // 标语图片
    private ImageView headImage; // 头像图片
    private TextView registerOrLoginButton; // 注册登录按钮
    private TextView serverSetButton; // 服务器配置按钮
    private TextView hintText; // 提示文本
    private Dialog loadingDialog; // 加载对话框

    private AlphaAnimation appNameAlphaAnimation; // 应用名称透明度动画
    private AnimationSet appNameAnimation; // 注册登录按钮动画
    private AnimationSet headAnimation; // 头像动画

    /**
     * Number of head taps needed within one reset window to open the network check route.
     */
    private final int maxTapCount = 5;

    /**
     * Posts resetTapCountTask; only handleHeadTap schedules or cancels it.
     */
    private final static Handler mainHandler = new Handler();

    /**
     * Runs each staged step on the main thread, so a step can touch views that initView and
     * initStatusBarHeight set up.
     */
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Codes with no case here, such as MSG_PAUSE_STEP, fall to default and are reported
            // unhandled by returning false.
            boolean handled = true;
            switch (msg.what) {
                case MSG_SHOW_HEAD:
                    headImage.setVisibility(View.VISIBLE);
                    headImage.startAnimation(headAnimation);
                    break;
                case MSG_SHOW_APP_NAME:
                    appNameImage.setVisibility(View.VISIBLE);
                    appNameImage.startAnimation(appNameAlphaAnimation);
                    break;
                case MSG_SHOW_BUTTON:
                    registerOrLoginButton.setVisibility(View.VISIBLE);
                    registerOrLoginButton.startAnimation(appNameAnimation);
                    break;
                case MSG_SHOW_SERVER_SET:
                    updateServerSetVisibility();
                    break;
                default:
                    handled = false;
                    break;
            }
            return handled;
        }
    });

    private final int idleTapCount = 0;
    /**
     * Counts head taps since the last reset; it goes back to idleTapCount (0) on timeout or after
     * the count is reached.
     */
    private int tapCount = idleTapCount;
    private static final long CLICK_RESET_DELAY_MS = 2500;
    /**
     * Runs CLICK_RESET_DELAY_MS after the first tap of a series and ends that series whether or
     * not enough taps came in.
     */
    private final Runnable resetTapCountTask = new Runnable() {
        @Override
        public void run() {
            tapCount = idleTapCount;
        }
    };

    /**
     * Must run after setContentView, since every lookup reads the inflated layout; the loading
     * dialog is made here so startOneKeyLogin can show it.
     */
    private void initView() {
        registerOrLoginButton = (TextView) findViewById(R.id.teacher_register_or_login);
        registerOrLoginButton.setOnClickListener(this);
        headImage = (ImageView) findViewById(R.id.teacher_guide_image_head);
        headImage.setOnClickListener(this);
        appNameImage = (ImageView) findViewById(R.id.teacher_guide_image_app_name);
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The login button takes one of three paths: SIM ready and the verification SDK
        // initialized and enabled leads to one-key login; SIM ready without the SDK leads to the
        // code/password screen with key_type 0; no ready SIM leads to that screen with key_type 1.
        int viewId = view.getId();
        if (viewId == R.id.teacher_register_or_login) {
            if (ToolUtil.simCardIsReady(this)) {
                if (JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(this)) {
                    startOneKeyLogin();
                } else {
                    Intent mIntent = new Intent(this, VerifyCodeOrPwdLoginActivity.class);
                    mIntent.putExtra("key_type", 0);
                    startActivityWithAnimation(mIntent);
                }
            } else {
                Intent mIntent = new Intent(this, VerifyCodeOrPwdLoginActivity.class);
                mIntent.putExtra("key_type", 1);
                startActivityWithAnimation(mIntent);
            }
        } else if (viewId == R.id.teacher_server_set) {
            ((IMainService) ServiceCenterManager.getService("main_module"))
                    .jumpToChooseEnvironmentActivity(this);
        } else if (viewId == R.id.teacher_guide_image_head) {
            // Head taps only feed the counter; nothing opens until maxTapCount is reached.
            handleHeadTap();
        }
        // Reports the click for analytics after the branch has run, whichever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_guide);
        initView();
        initStatusBarHeight();
        // The server button is updated one second after creation rather than during onCreate.
        uiHandler.sendEmptyMessageDelayed(MSG_SHOW_SERVER_SET, 1000);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would outlive its window, so it is
        // closed first.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (null != uiHandler) {
            // Dropping pending messages stops delayed animation or server-button steps from
            // running on a destroyed activity; uiHandler is null afterwards, so startAnimation
            // must not be called after this.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void startAnimation() {
        // Timeline: head at 0 ms, app name at 300 ms, button at 400 ms, pause step at 600 ms,
        // server button at 1000 ms.
        uiHandler.sendEmptyMessage(MSG_SHOW_HEAD);
        uiHandler.sendEmptyMessageDelayed(MSG_SHOW_APP_NAME, 300);
        uiHandler.sendEmptyMessageDelayed(MSG_SHOW_BUTTON, 400);
        uiHandler.sendEmptyMessageDelayed(MSG_PAUSE_STEP, 600);
        uiHandler.sendEmptyMessageDelayed(MSG_SHOW_SERVER_SET, 1000);
    }

    private void initStatusBarHeight() {
        // Start offset example: height 1920, and dip2px(80) and dip2px(20) returning 240 and 60,
        // give 960 - 240 - 300 - 60 = 360 px. The head therefore slides up 360 px into place.
        int height = DeviceInfo.getScreenHeight();
        headAnimation = new AnimationSet(true);
        headAnimation.setInterpolator(new LinearInterpolator());
        TranslateAnimation translateAnim = new TranslateAnimation(0, 0, height / 2 - Utils.dip2px(80) - 300 - Utils.dip2px(20), 0);
        headAnimation.addAnimation(translateAnim);
        // Shrinks the head to 60% around its own centre while it slides.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.6f, 1, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        headAnimation.addAnimation(scaleAnimation);
        headAnimation.setFillAfter(true);
        headAnimation.setDuration(400);
        headAnimation.setRepeatCount(1);

        appNameAlphaAnimation = new AlphaAnimation(0, 1);
        appNameAlphaAnimation.setDuration(100);
        appNameAlphaAnimation.setRepeatMode(1);
        // Keeps the app name fully opaque once its 100 ms fade-in ends.
        appNameAlphaAnimation.setFillAfter(true);
        appNameAlphaAnimation.setInterpolator(new LinearInterpolator());

        appNameAnimation = new AnimationSet(true);
        appNameAnimation.setInterpolator(new LinearInterpolator());
        // Moves the button from 80 px below to 5 px above its laid-out spot while it fades in over
        // 500 ms. With fillAfter false it snaps back to its layout position when the animation
        // ends.
        translateAnim = new TranslateAnimation(0, 0, 80, -5);
        appNameAnimation.addAnimation(translateAnim);
        appNameAnimation.addAnimation(new AlphaAnimation(0, 1));
        appNameAnimation.setRepeatMode(1);
        appNameAnimation.setFillAfter(false);
        appNameAnimation.setDuration(500);
    }

    /**
     * 通过DeviceId最后一位判断机器是否显示一键登录
     *
     * @return true 显示
     */
    private boolean isDeviceIdValid() {
        String deviceId = DeviceInfoManager.getDeviceInfo().getDeviceId();
        String id = deviceId.substring(deviceId.length() - 1);
        if (Utils.isStringEmpty(id)) {
            return false;
        }
        String regex = "[0-4]|[a-m]";
        return id.toLowerCase().matches(regex);
    }

    private void startOneKeyLogin() {
        // The dialog stays up until the preLogin callback dismisses it.
        loadingDialog.show();
        JVerificationInterface.preLogin(this, 100000, new PreLoginListener() {
            @Override
            public void onResult(final int code, final String content, final String operator, final String securityNum) {
                // Once the activity is finishing, the callback neither touches the dialog nor
                // starts another screen.
                if (TeacherGuideActivity.this.isFinishing()) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Code 7000 opens one-key login and passes it the operator and security number.
                // Any other code falls back to the code/password screen with key_type 0.
                if (code == 7000) {
                    Intent mIntent = new Intent(TeacherGuideActivity.this, OneKeyLoginActivity.class);
                    mIntent.putExtra("key_security_num", securityNum);
                    mIntent.putExtra("key_operator", operator);
                    startActivityWithAnimation(mIntent);
                } else {
                    Intent mIntent = new Intent(TeacherGuideActivity.this, VerifyCodeOrPwdLoginActivity.class);
                    mIntent.putExtra("key_type", 0);
                    startActivityWithAnimation(mIntent);
                }
            }
        });
    }

    private boolean isLoginAllowed(boolean isLoginButtonEnable, boolean isOneKeyLoginEnable) {
        if (!isLoginButtonEnable) {
            return false;
        }
        if (!isOneKeyLoginEnable) {
            return true;
        }
        return isDeviceIdValid();
    }

    private void updateServerSetVisibility() {
        // The button is looked up on each call; only this method and onClick use it.
        serverSetButton = (TextView) findViewById(R.id.teacher_server_set);
        if (MiddleTeacherConfig.isDebugMode()) {
            serverSetButton.setVisibility(View.VISIBLE);
            serverSetButton.setOnClickListener(this);

            // The stored index, 0 when unset, picks an entry of servers_setting, so it must lie
            // within that array or get() throws.
            int testHost = SharedPreferencesManager.getInt(
                    "shared_preferences_set",
                    "setting_server", 0);
            List<String> servers = Arrays.asList(getResources().getStringArray(R.array.servers_setting));
            serverSetButton.setText("服务器配置(" + servers.get(testHost) + ")");
        } else {
            serverSetButton.setVisibility(View.GONE);
        }
    }

    private void handleHeadTap() {
        // The first tap of a series starts the 2.5 s reset timer. Five taps before it fires
        // trigger the route; otherwise the count returns to 0 and the next tap starts a new
        // series.
        if (tapCount == idleTapCount) {
            mainHandler.postDelayed(resetTapCountTask, CLICK_RESET_DELAY_MS);
        }
        tapCount++;
        if (tapCount >= maxTapCount) {
            // The pending reset is cancelled so it cannot clear a new series started right after
            // this trigger.
            mainHandler.removeCallbacks(resetTapCountTask);
            tapCount = idleTapCount;
            YQRouter.getIntance().build("check_network_tool").navigation(this);
            // Stores that the five-tap gesture was used, under the same preferences file the
            // server index is read from.
            SharedPreferencesManager.putBoolean("shared_preferences_set",
                    "shared_preferences_click_five_setting", true);
        }
    }

    /**
     * Both login screens open through here, so they share the slide-in-from-right,
     * slide-out-to-left transition.
     */
    private void startActivityWithAnimation(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.teacher_slide_in_from_right, R.anim.teacher_slide_out_to_left);
    }

}
