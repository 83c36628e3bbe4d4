/*
 * Drives the sign-up screen where a teacher types the SMS code sent to their phone. initView2
 * looks up the views, binds listeners, reads the phone and invitation extras and starts a
 * 60-second resend countdown. A java.util.Timer posts one message per second to uiHandler, and
 * uiHandler calls updateCountDown on the main thread to step the label. At zero, updateCountDown
 * re-enables SMS resend and shows the voice-code option. When the code view reports a full entry,
 * onComplete stores it and asks the presenter to check it, and results come back through the
 * VerifyCodeContract.View methods. Two EventCenterManager events, registered in initData and
 * removed in onDestroy, either close the screen or clear the input.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity.register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.contract.VerifyCodeContract;
import com.sybelio.teacher_userinfo.mvp.presenter.VerifyCodePresenter;
import com.sybelio.teacher_userinfo.view.VerificationCodeView;

import java.util.Timer;
import java.util.TimerTask;

public class RegistInputVerifyCodeActivity extends
        MVPActivity<VerifyCodeContract.Presenter, VerifyCodeContract.View>
        implements VerifyCodeContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener,
        VerificationCodeView.OnCodeFinishListener, EventCenterManager.OnHandleEventListener {

    /**
     * Countdown length in seconds, used on entry and after each manual resend. With one tick per
     * second the label runs from 59s down to 0s, and resend re-enables on the 61st tick, about 61
     * seconds in.
     */
    public static final int MAX_TIMER_COUNT_RESET_PWD = 60;

    private TextView phoneText;
    private VerificationCodeView codeInput;
    private TextView countDownText;

    /**
     * Non-null exactly while a countdown runs; timeTask checks it so a second call cannot start a
     * parallel timer.
     */
    private Timer countDownTimer;
    /**
     * Seconds left; read by uiHandler and decremented only in updateCountDown, both on the main
     * thread.
     */
    private int countDownSeconds;
    private Dialog loadingDialog;
    /**
     * Last complete code entered; forwarded to the password screen in checkSuccess and reset to
     * empty whenever the input is cleared.
     */
    private String verifyCode;

    private String phone;
    private String invitationId;
    private TextView voiceCodeText;
    private TeacherBaseDialog voiceDialog;
    /**
     * When true, each countdown tick also updates the voice dialog's positive button; both dialog
     * buttons set it back to false.
     */
    private boolean voiceDialogShowing = false;
    private boolean timing = false;

    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void onClickBackListener(int id) {
        // Only header id 0 closes the screen; other ids are ignored here.
        if (id == 0) {
            finish();
        }
    }

    @Override
    protected void initView2() {
        // Order matters: initView must fill the view fields before bindListeners attaches to them
        // and before initData writes text and starts the countdown.
        initView();
        bindListeners();
        initData();
    }

    @Override
    protected VerifyCodeContract.Presenter createPresenter() {
        return new VerifyCodePresenter(this);
    }

    @Override
    protected VerifyCodeContract.View createView() {
        return this;
    }

    private void bindListeners() {
        countDownText.setOnClickListener(this);
        voiceCodeText.setOnClickListener(this);
        codeInput.setOnCodeFinishListener(this);
    }

    private void startCountDown() {
        timeTask(MAX_TIMER_COUNT_RESET_PWD, 1);
        countDownText.setEnabled(false);
        voiceCodeText.setEnabled(false);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phone = extras.getString("phone");
            invitationId = extras.getString("invitationId");
            // The number goes through ToolUtil.reformatMobile before being inserted into the
            // localized template; with no extras the label is left untouched.
            phoneText.setText(String.format(getResources().getString(R.string.register_verification_code_mobile_text), ToolUtil.reformatMobile(phone)));
        }
        SpannableString spannableString = new SpannableString("没收到短信，接听语言验证码");
        // Colors from index 6 to the end, the part after the comma, in opaque ARGB blue
        // 0xFF007AFF.
        spannableString.setSpan(new ForegroundColorSpan(0xFF007AFF), 6, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        voiceCodeText.setText(spannableString);
        // The first countdown starts as soon as the screen opens, with no presenter request made
        // here.
        startCountDown();
        // Listeners are keyed by event id, and onHandleEvent handles exactly these two ids. They
        // are removed in onDestroy so the manager stops calling a finished activity.
        EventCenterManager.addEventListener(5014, this);
        EventCenterManager.addEventListener(5015, this);
    }

    private void initView() {
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.teacher_verification_code_head);
        headerView.setImageVisible(View.VISIBLE, View.INVISIBLE);
        headerView.setCenterText("");
        headerView.setSegmentViewVisible(false);
        headerView.setCenterTextSize(17f);
        headerView.setOnClickBackListener(this);
        phoneText = (TextView) getView(R.id.tv_teacher_verification_code_phone);
        codeInput = (VerificationCodeView) getView(R.id.tv_teacher_verification_code);
        countDownText = (TextView) getView(R.id.tv_count_down_verification_code);
        voiceCodeText = (TextView) getView(R.id.tv_voice_verification_code);
        // Created once and reused; showLoading, loadError and loadSuccess only show or dismiss it.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
        codeInput.focus();
    }

    @Override
    public void checkSuccess() {
        //进入设置界面
        Intent intent = new Intent(this, NewUserSettingPwdActivity.class);
        // All three values travel as string extras. phone and invitationId come from this screen's
        // own intent, and verifyCode comes from onComplete.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("invitationId", invitationId);
        bundle.putString("verifyCode", verifyCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void eliminateAllText() {
        if (codeInput != null) {
            // Clearing verifyCode together with the view keeps a rejected code from being
            // forwarded later.
            verifyCode = "";
            codeInput.eliminateAllText();
        }
    }

    @Override
    public void loadError(String msg) {
        // Dismissing only while showing makes repeated error or success callbacks harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TeacherToast.getCustomToast(msg);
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
        // Resend path: request a new SMS code and restart the countdown. timeTask ignores the call
        // if a timer is still running.
        if (v.getId() == R.id.tv_count_down_verification_code) {
            //发送验证码
            presenter.getAuthentication(phone);
            timeTask(MAX_TIMER_COUNT_RESET_PWD, 1);
            SensorsDataAPIManager.onlineTeacherRegLogRegister("获取验证码");
        } else if (v.getId() == R.id.tv_voice_verification_code) {
            //接听语音验证码
            voiceDialog = BaseCustomDialog.getAlertDialog(this, "接听语音验证码", "验证码将以电话的形式通知您，请留意您的电话", new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    presenter.getVoiceRegisterCode(phone);
                    voiceDialogShowing = false;
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    voiceDialogShowing = false;
                    voiceDialog.dismiss();
                }
            }, false, "接听", "取消");
            voiceDialog.setmTvSingleMsgGravity(Gravity.CENTER);
            voiceDialog.show();
            SensorsDataAPIManager.onlineTeacherRegLogRegister("语音验证码");
        }
        // Reports the click to Sensors Analytics after either branch, or for any other view routed
        // here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onComplete(String verifyCode) {
        // Stored before the check so checkSuccess forwards exactly the code that was verified.
        this.verifyCode = verifyCode;
        presenter.getCheckRegisterVerificationCode(phone, verifyCode);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread and drops queued tick messages before teardown, so no late tick
        // touches destroyed views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventCenterManager.deleteEventListener(5014, this);
        EventCenterManager.deleteEventListener(5015, this);
    }


    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        int eventID = msg.mEvent;
        switch (eventID) {
            // The event id alone picks the action; any other id is ignored.
            case 5014: {
                finish();
                break;
            }
            case 5015: {//清空输入框
                verifyCode = "";
                codeInput.eliminateAllText();
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void timeTask(int seconds, final int tag) {
        if (countDownTimer != null) {
            return;
        }
        // The voice option stays hidden while counting and reappears when updateCountDown stops
        // the countdown.
        voiceCodeText.setVisibility(View.GONE);
        // Restarts from the full length each time, e.g. 60 after a resend, not from the value a
        // previous countdown stopped at.
        countDownSeconds = seconds;
        timing = true;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Built on the Timer's background thread and handed to uiHandler, so every view
                // change happens on the main thread.
                Message msg = new Message();
                msg.obj = tag;
                uiHandler.sendMessage(msg);
            }
        };
        countDownTimer = new Timer();
        countDownTimer.schedule(task, 1000, 1000);
    }

    /**
     * Called once per tick. With stopTiming false it decrements and shows the remaining time, e.g.
     * 60 becomes "59s后可重新获取". With stopTiming true it restores the resend button, shows the voice
     * option and cancels the timer.
     */
    protected void updateCountDown(boolean stopTiming, Object tag) {
        if (stopTiming) {
            countDownText.setText("重发短信验证码");
            countDownText.setTextColor(getResources().getColor(R.color.main_tone_color));
            countDownText.setClickable(true);
            countDownText.setEnabled(true);
            voiceCodeText.setEnabled(true);
            voiceCodeText.setVisibility(View.VISIBLE);
            timing = false;
            // Nulling the field is what lets the next timeTask call pass its guard.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (voiceDialogShowing && voiceDialog != null) {
                voiceDialog.setPositiveText("重发短信验证码");
                voiceDialog.setPosBtnEnable(true);
            }
        } else {
            countDownSeconds--;
            String text = String.valueOf(countDownSeconds).concat("s后可重新获取");
            countDownText.setTextColor(getResources().getColor(R.color.text_title_main_tone_color));
            countDownText.setText(text);
            countDownText.setClickable(false);
            countDownText.setEnabled(false);
            voiceCodeText.setEnabled(false);
            if (voiceDialogShowing && voiceDialog != null) {
                voiceDialog.setPositiveText(text);
                voiceDialog.setPosBtnEnable(false);
            }
        }
    }

    // Timer ticks are delivered here on the main thread
    Handler uiHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The zero check runs before the decrement, so after the tick that shows 0s one more
            // tick is needed to stop.
            updateCountDown(countDownSeconds <= 0, msg.obj);
            return true;
        }
    });
}
