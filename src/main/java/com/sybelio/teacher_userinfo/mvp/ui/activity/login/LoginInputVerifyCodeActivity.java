/*
 * Handles the screen where the user types an SMS verification code, either to reset a forgotten
 * password or to log in, as chosen by the "source" intent extra. Network work goes to the
 * presenter, and this view only shows or dismisses a shared loading dialog and toasts errors. A
 * resend countdown runs on a java.util.Timer whose background ticks are posted to timerHandler, so
 * updateResendState can change views on the handler's thread. Event 5015 from EventCenterManager
 * clears the typed code; it is registered in initData and removed in onDestroy.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.contract.LoginVerifyCodeContract;
import com.sybelio.teacher_userinfo.mvp.presenter.LoginVerificationCodePresenter;
import com.sybelio.teacher_userinfo.view.VerificationCodeView;
import com.sybelio.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class LoginInputVerifyCodeActivity extends MVPActivity<LoginVerifyCodeContract.Presenter, LoginVerifyCodeContract.View>
        implements LoginVerifyCodeContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener,
        VerificationCodeView.OnCodeFinishListener, EventCenterManager.OnHandleEventListener {

    /**
     * Length in seconds of every resend countdown, both the first one and those after a resend.
     */
    public static final int MAX_TIMER_COUNT_RESET_PWD = 60;
    private TextView phoneText;
    private TextView resendText;
    private TextView voiceText;
    private String source;
    private String phone;
    private String verifyCode;
    private Dialog loadingDialog;
    private VerificationCodeView codeInput;
    /**
     * Seconds left in the current countdown; only updateResendState decrements it.
     */
    private int countDownSeconds;
    /**
     * Non-null only while a countdown runs; timeTask uses it as a guard, and updateResendState and
     * onDestroy cancel and clear it.
     */
    private Timer countDownTimer;

    /**
     * Timer ticks arrive on a background thread, so they are relayed here before views are
     * touched. Tracing a count of 60: tick 1 finds 60 > 0, decrements to 59 and shows "59s…"; tick
     * 60 shows "0s…"; tick 61 finds 0 and restores the resend button, about 61 s after start.
     */
    Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            updateResendState(countDownSeconds <= 0);
            return true;
        }
    });

    @Override
    protected int initStatusBarHeight() {
        // Supplies the layout resource id for this screen.
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initView2() {
        // Views must be looked up first, because bindListeners and initData dereference these
        // fields.
        initView();
        bindListeners();
        initData();
    }

    private void bindListeners() {
        resendText.setOnClickListener(this);
        voiceText.setOnClickListener(this);
        codeInput.setOnCodeFinishListener(this);
    }

    private void startCountDown() {
        timeTask(MAX_TIMER_COUNT_RESET_PWD);
        // The first tick arrives only after one second, so resend is disabled here at once rather
        // than waiting for updateResendState.
        resendText.setEnabled(false);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing source falls back to the forgot-password value, so only an explicit other
            // value selects code login; with no extras at all, source and phone stay null.
            source = bundle.getString("source", "middle_teacher_jump_to_verification_code_by_forget");
            phone = bundle.getString("phone");
            String mobile = String.format(getResources().getString(R.string.register_verification_code_mobile_text), ToolUtil.reformatMobile(phone));
            phoneText.setText(mobile);
        }
        //屏蔽语音短信功能
        voiceText.setVisibility(View.GONE);
        startCountDown();
        // Must stay paired with deleteEventListener in onDestroy so the destroyed activity is not
        // kept as a listener.
        EventCenterManager.addEventListener(5015, this);
    }

    private void initView() {
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.teacher_verification_code_head);
        headerView.setImageVisible(View.VISIBLE, View.INVISIBLE);
        headerView.setCenterText("");
        headerView.setSegmentViewVisible(false);
        headerView.setCenterTextSize(17F);
        headerView.setOnClickBackListener(this);
        phoneText = (TextView) getView(R.id.tv_teacher_verification_code_phone);
        codeInput = (VerificationCodeView) getView(R.id.tv_teacher_verification_code);
        resendText = (TextView) getView(R.id.tv_count_down_verification_code);
        voiceText = (TextView) getView(R.id.tv_voice_verification_code);
        // Created once and reused by showLoading, loadSuccess and loadError.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
        codeInput.focus();

    }


    @Override
    protected LoginVerifyCodeContract.View createView() {
        return this;
    }

    @Override
    protected LoginVerifyCodeContract.Presenter createPresenter() {
        return new LoginVerificationCodePresenter(this);
    }

    @Override
    public void eliminateAllText() {
        // Clears both the stored code and the widget so a failed code can be retyped from scratch.
        if (codeInput != null) {
            verifyCode = "";
            codeInput.eliminateAllText();
        }

    }

    @Override
    public void loadError(String error) {
        // Dismisses only a showing dialog before the error toast.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TeacherToast.getCustomToast(error);
    }

    @Override
    public void loadSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_count_down_verification_code:
                // 重新发送验证码
                if (Utils.isStringEquals(source, "middle_teacher_jump_to_verification_code_by_forget")) {//忘记密码
                    // Same source test as onComplete, so resend and verify always use the same
                    // flow.
                    presenter.againResetPsdVerificationCode(phone);
                } else {
                    presenter.againLoginVerificationCode(phone);
                }
                // Resend is clickable only after updateResendState has nulled countDownTimer, so
                // this starts a fresh 60-second countdown.
                timeTask(MAX_TIMER_COUNT_RESET_PWD);
                break;
            default:
                break;
        }
        // Runs for every click, including ids other than the resend text.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int flag) {
        // Only flag 0 closes the screen; other header flags are ignored.
        if (flag == 0) {
            finish();
        }
    }

    @Override
    public void onComplete(String content) {
        // The loading dialog is shown before the request; the presenter's loadSuccess or loadError
        // dismisses it.
        showLoading();
        verifyCode = content;
        if (Utils.isStringEquals(source, "middle_teacher_jump_to_verification_code_by_forget")) {//忘记密码
            presenter.resetPsdVerificationCodeSuccess(phone, verifyCode);
        } else {//验证码登录
            presenter.loginVerificationCodeSuccess(phone, verifyCode);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void timeTask(int count) {
        // Ignores the call while a countdown is running, so repeated calls never create a second
        // Timer.
        if (countDownTimer != null) {
            return;
        }
        countDownSeconds = count;
        TimerTask countDownTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The message carries no data; the handler reads countDownSeconds directly.
                Message message = new Message();
                timerHandler.sendMessage(message);
            }
        };
        countDownTimer = new Timer();
        // First tick after one second, then one every second until cancelled.
        countDownTimer.schedule(countDownTimerTask, 1000L, 1000L);
    }

    protected void updateResendState(boolean end) {
        if (end) {
            resendText.setText("重发短信验证码");
            resendText.setTextColor(getResources().getColor(R.color.main_tone_color));
            resendText.setClickable(true);
            resendText.setEnabled(true);
            voiceText.setEnabled(true);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } else {
            // Pre-decrement, so the first text shown is count minus one.
            String formatted = String.valueOf(--countDownSeconds).concat("s后可重新获取");
            resendText.setText(formatted);
            resendText.setTextColor(getResources().getColor(R.color.text_title_main_tone_color));
            resendText.setClickable(false);
            resendText.setEnabled(false);
            voiceText.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and dropping queued messages keeps late ticks from touching views
        // after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventCenterManager.deleteEventListener(5015, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage event) {
        switch (event.mEvent) {
            // Same effect as eliminateAllText, without its null check on codeInput.
            case 5015:
                verifyCode = "";
                codeInput.eliminateAllText();
                break;
            default:
                break;
        }
    }
}
