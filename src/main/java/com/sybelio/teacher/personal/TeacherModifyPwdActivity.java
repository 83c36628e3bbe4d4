/*
 * Sets a new login password after a verification code is sent to the teacher's bound phone.
 * initView reads the cached TeacherInfo and picks one of three outcomes. With no record the page
 * closes; with no bound phone it shows only a prompt whose button opens
 * TeacherModifyPhoneActivity; otherwise it shows the password form. The get-code button calls
 * requestVerifyCode, and success starts a 60-second countdown driven by a Timer, mHandler and
 * updateCodeButton. The submit button checks the code and both passwords before changePassword;
 * both requests send the user id saved in SharedPreferences, and a successful change logs the user
 * out and closes the page.
 */
package com.sybelio.teacher.personal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherMotifyPwdVertifyCodeParameter;
import com.sybelio.teacher.api.TeacherPwdMotifyParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改密码页面
 */
public class TeacherModifyPwdActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener,
        View.OnClickListener {

    /**
     * Length in seconds of the resend lock that timeTask starts after a code is sent.
     */
    private static final int RESEND_INTERVAL_SECONDS = 60;
    private TeacherCommonHeaderView headerView;
    private ClearEditText newPwdInput;
    private ClearEditText confirmPwdInput;
    private RelativeLayout noBindLayout;
    private LinearLayout pwdLayout;
    private View bottomView;
    private ClearEditText codeInput;
    private TextView getCodeButton;
    private TextView commitButton;
    private TextView phoneView;
    /**
     * Bound number taken from TeacherInfo. It is only displayed and used to choose the layout;
     * neither request sends it.
     */
    private String phoneNumber;
    /**
     * The activity itself, kept as the Context that CommonRequestErrorUtil receives in the
     * password callback.
     */
    private Context context;
    private Dialog loadingDialog;
    private Timer time;
    /**
     * Seconds left in the resend countdown. timeTask sets it, and updateCodeButton lowers it on
     * the main thread.
     */
    private int count;

    public void initView() {
        context = this;
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_motify_pwd_title);
        headerView.setCenterText("设置密码");
        headerView.setOnClickBackListener(this);
        headerView.setSegmentViewVisible(true);
        noBindLayout = (RelativeLayout) findViewById(R.id.lin_no_bind_layout);
        pwdLayout = (LinearLayout) findViewById(R.id.rel_motify_pwd_layout);
        newPwdInput = (ClearEditText) findViewById(R.id.edit_pwd);
        newPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // LengthFilter stops input at 16 characters as the user types, so neither field can hold a
        // longer password.
        newPwdInput.setFilters(new InputFilter[] {new LengthFilter(16)});
        newPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the new password and enables submit only when both
                // fields hold at least 8 characters: 8 and 8 enables it, 7 and 12 does not.
                // confirmPwdInput and commitButton are assigned further down, which works because
                // this fires only on later edits.
                String reNewPassWord = confirmPwdInput.getText().toString();
                commitButton.setEnabled(s.length() > 7 && reNewPassWord.length() > 7);

            }
        });
        confirmPwdInput = (ClearEditText) findViewById(R.id.edit_re_pwd);
        confirmPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPwdInput.setFilters(new InputFilter[] {new LengthFilter(16)});
        confirmPwdInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the watcher above, so editing either field re-evaluates the pair with
                // the same 8-character rule.
                String passWord = newPwdInput.getText().toString();
                commitButton.setEnabled(s.length() > 7 && passWord.length() > 7);
            }
        });
        phoneView = (TextView) findViewById(R.id.edit_phone);
        codeInput = (ClearEditText) findViewById(R.id.edit_vertify_code);
        getCodeButton = (TextView) findViewById(R.id.get_vertify_code);
        commitButton = (TextView) findViewById(R.id.btn_commite);
        bottomView = findViewById(R.id.bottom_view);
        commitButton.setOnClickListener(this);
        // Submit starts disabled until the watchers see 8 or more characters in both fields.
        commitButton.setEnabled(false);
        findViewById(R.id.btn_bind_commite).setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
        // The record comes from the TeacherInfoData singleton; a null record ends the page at the
        // else branch below.
        TeacherInfo item = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (item != null) {
            phoneNumber = item.user_mobile;
            // With no bound phone no code can be requested, so only the no-bind prompt shows and
            // the form, submit button and bottom view are hidden.
            if (Utils.isStringEmpty(phoneNumber)) {
                noBindLayout.setVisibility(View.VISIBLE);
                pwdLayout.setVisibility(View.GONE);
                commitButton.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            } else {
                noBindLayout.setVisibility(View.GONE);
                pwdLayout.setVisibility(View.VISIBLE);
                commitButton.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
            }
            phoneView.setText(phoneNumber);
        } else {
            // With no cached teacher record the page closes right after creation.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.get_vertify_code) {
            // The get-code path has no local checks and goes straight to the request.
            requestVerifyCode();

        } else if (v.getId() == R.id.btn_commite) {
            String code = codeInput.getText().toString();
            // Checks run in order: empty code, then mismatch, then ToolUtil.isValidPwd on both
            // fields. The first failure shows a toast, tracks the click and returns without
            // sending anything.
            if (Utils.isStringEmpty(code)) {
                YQZYToast.getCustomToast("验证码为空", true).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            String newPassWord = newPwdInput.getText().toString();
            String reNewPassWord = confirmPwdInput.getText().toString();

            // Example: "abc12345" and "abc12346" stop here with the mismatch toast, even though
            // each passes the 8-character enable rule.
            if (!Utils.isStringEquals(newPassWord, reNewPassWord)) {
                YQZYToast.getCustomToast("两次密码不一致", true).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!ToolUtil.isValidPwd(newPassWord) || !ToolUtil.isValidPwd(reNewPassWord)) {
                YQZYToast.getCustomToast("请输入新密码，至少8位，必须是数字和英文字母的组合", true).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            changePassword(code, newPassWord);

        } else if (v.getId() == R.id.btn_bind_commite) {
            // Opens phone binding and finishes this page, so going back from there does not land
            // here.
            startActivity(new Intent(TeacherModifyPwdActivity.this, TeacherModifyPhoneActivity.class));
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int id) {
        // Only id 0 is handled; it closes the page.
        if (id == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_motify_pwd);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelled and cleared so no further ticks are scheduled once the page is destroyed.
        if (time != null) {
            time.cancel();
            time = null;
        }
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
            // The timer is cleared here as well as cancelled, so a later onDestroy or timeTask
            // finds nothing left to cancel.
            if (count <= 0 && time != null) {
                time.cancel();
                time = null;
            }
            updateCodeButton(count <= 0);
            super.handleMessage(msg);
        }
    };

    /**
     * Starts an i-second countdown, cancelling any running timer first. Ticks begin after one
     * second and repeat each second on the Timer thread, each posting an empty Message to
     * mHandler.
     */
    private void timeTask(int i) {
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
        time.schedule(task, 1000, 1000);
    }

    private void requestVerifyCode() {
        // Shown only if not already showing; changePassword reuses the same dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The user id is read from "shared_preferences_set" under "login_user_id"; when it is
        // absent, the empty default is sent unchanged.
        String userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        TeacherMotifyPwdVertifyCodeParameter parameter = new TeacherMotifyPwdVertifyCodeParameter(userId);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The confirmation toast and the countdown start only on success. On error the
                // button stays enabled, so the user can ask again at once.
                TeacherToast.getCustomToast("验证码已发送至手机");
                timeTask(RESEND_INTERVAL_SECONDS);
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiError(int errorCode, String error) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The error text is built by CommonRequestErrorUtil from the error code and
                // message.
                TeacherToast.getCustomToast(CommonRequestErrorUtil.getApiError(TeacherModifyPwdActivity.this, errorCode, error));
            }
        });
    }

    protected void updateCodeButton(boolean enable) {
        if (enable) {
            getCodeButton.setText("重新获取");
            getCodeButton.setClickable(true);
            getCodeButton.setEnabled(true);
        } else {
            // count is decremented before labelling: starting at 60, labels run from 59 down to 0,
            // and the next tick re-enables the button.
            count--;
            getCodeButton.setText(count + "秒后重试");
            getCodeButton.setClickable(false);
            getCodeButton.setEnabled(false);
        }
    }

    private void changePassword(String code, String newPwd) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        // Only the code and the new password go to the server; the confirmation copy is checked on
        // the device only.
        TeacherPwdMotifyParameter parameter = new TeacherPwdMotifyParameter(userId, code, newPwd);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {

            @Override
            public void onApiError(int code, String error) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On error the toast shows the mapped message and the page stays open with its
                // input kept.
                YQZYToast.getCustomToast(CommonRequestErrorUtil.getApiError(context, code, error)).show();
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                YQZYToast.getCustomToast("密码修改成功", true).show();
                // On success the app logs out through UserInfoManager before this page finishes.
                UserInfoManager.logout();
                finish();

            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });

    }
}
