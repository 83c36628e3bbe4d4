/*
 * Collects a new phone number and an SMS verification code and hands them to
 * TeacherModifyPhonePresenter, which answers through the ITeacherModifyPhoneInfo methods
 * implemented here. onCreate builds the views before it creates the presenter and calls initData
 * with the Intent, so callbacks such as setPhoneNumberInfo find their views ready. Clicks validate
 * the input locally and then call getVertifyCode or commite on the presenter. For the resend
 * countdown, timeTask starts a java.util.Timer whose ticks pass through mHandler to the main
 * thread, where updateCodeButton lowers count and relabels the button. onDestroy stops both the
 * timer and the queued ticks.
 */
package com.sybelio.teacher.personal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.personal.bridge.ITeacherModifyPhoneInfo;
import com.sybelio.teacher.personal.presenter.TeacherModifyPhonePresenter;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改手机号页面
 */
public class TeacherModifyPhoneActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener,
        View.OnClickListener, ITeacherModifyPhoneInfo {

    private TeacherCommonHeaderView headerView;
    private ClearEditText phoneInput;
    private ClearEditText codeInput;
    private TextView phoneTipView;
    private TextView getCodeButton;
    private RelativeLayout segmentLayout;
    private Dialog loadingDialog;
    /**
     * Seconds left in the resend countdown. timeTask sets it, and only updateCodeButton lowers it,
     * on the main thread.
     */
    private int count;
    /**
     * Timer driving the countdown. Each timeTask call replaces it, and it is cancelled once count
     * reaches zero or the page is destroyed.
     */
    private Timer time;
    private TeacherModifyPhonePresenter presenter;

    public void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_motify_phone_title);
        segmentLayout = (RelativeLayout) findViewById(R.id.lin_change_phone);
        headerView.setOnClickBackListener(this);
        headerView.setSegmentViewVisible(true);
        phoneInput = (ClearEditText) findViewById(R.id.edit_phone);
        // Returning false leaves the keyboard's editor action to its default handling.
        phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        codeInput = (ClearEditText) findViewById(R.id.edit_vertify_code);
        phoneTipView = (TextView) findViewById(R.id.txt_phone_tip);
        getCodeButton = (TextView) findViewById(R.id.get_vertify_code);
        findViewById(R.id.btn_commite).setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Until onCreate has created the presenter, clicks are tracked and otherwise ignored.
        if (presenter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.get_vertify_code) {
            String phoneNumber = phoneInput.getText().toString();
            // Get-code path: an empty phone and a badly formed phone get separate toasts, and only
            // a number passing StringUtil.isMobileNumber reaches the presenter.
            if (phoneNumber == null || phoneNumber.equals("")) {
                TeacherToast.getCustomToast("手机号码为空");
            } else if (!StringUtil.isMobileNumber(phoneNumber)) {
                TeacherToast.getCustomToast("请输入正确的手机号");

            } else {
                presenter.getVertifyCode(phoneNumber);
            }

        } else if (v.getId() == R.id.btn_commite) {
            String phoneNumber = phoneInput.getText().toString();
            String code = codeInput.getText().toString();

            // The submit path checks the code before the phone, so with both fields empty the user
            // sees the code message. Each early return still tracks the click exactly once.
            if (Utils.isStringEmpty(code)) {
                TeacherToast.getCustomToast("验证码为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (phoneNumber == null || phoneNumber.equals("")) {
                TeacherToast.getCustomToast("手机号码为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!StringUtil.isMobileNumber(phoneNumber)) {
                TeacherToast.getCustomToast("请输入正确的手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            presenter.commite(phoneNumber, code);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int id) {
        // Only id 0 is handled; other header actions do nothing on this page.
        if (id == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_motify_phone);
        initView();
        presenter = new TeacherModifyPhonePresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops new ticks, and removing handler messages drops ticks already
        // queued, so no tick updates the button after destroy.
        if (time != null) {
            time.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // While count is above zero, each tick keeps the button disabled and counts down. The
            // first tick that finds count at zero or below cancels the timer and re-enables the
            // button.
            if (count <= 0 && time != null) {
                time.cancel();
            }
            updateCodeButton(count <= 0);
            super.handleMessage(msg);
        }
    };

    @Override
    public void setPhoneNumberInfo(String phoneNumber) {
        // An empty number means none is bound: the title switches to binding and the segment row
        // is hidden. A non-empty number shows the modify title and the row.
        if (Utils.isStringEmpty(phoneNumber)) {
            headerView.setCenterText("绑定手机号");
            segmentLayout.setVisibility(View.GONE);
        } else {
            headerView.setCenterText("修改手机号");
            segmentLayout.setVisibility(View.VISIBLE);

        }
        // The old-number line is set in both branches, whatever value was passed.
        phoneTipView.setText("原号码:" + phoneNumber);
    }

    @Override
    public void timeTask(int i) {
        // Any running countdown is cancelled first, so two timers never tick the same count.
        if (time != null) {
            time.cancel();
        }
        count = i;
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                Message message = new Message();
                mHandler.sendMessage(message);
            }
        };
        time = new Timer();
        // The first tick comes after one second, then one tick per second. For i = 60, ticks 1 to
        // 60 show 59 down to 0 with the button disabled. Tick 61 finds count at 0, cancels the
        // timer and shows the retry text.
        time.schedule(task, 1000, 1000);
    }

    protected void updateCodeButton(boolean enable) {
        if (enable) {
            getCodeButton.setText("重新获取");
            getCodeButton.setClickable(true);
            getCodeButton.setEnabled(true);
        } else {
            // count is decremented before the label is built, so the first label reads one less
            // than the value passed to timeTask.
            count--;
            getCodeButton.setText(count + "秒后重试");
            getCodeButton.setClickable(false);
            getCodeButton.setEnabled(false);
        }
    }

    @Override
    public void finishs() {
        finish();

    }

    @Override
    public void dismissLoadingDialog() {
        // The isFinishing guards in these view callbacks stop late presenter answers from touching
        // a page that is closing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("ShowToast")
    @Override
    public void showToast(String toast) {
        if (isFinishing()) {
            return;
        }
        TeacherToast.getCustomToast(toast);
    }

    @Override
    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        // The dialog is rebuilt if missing and shown only when not already showing, so repeated
        // calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
