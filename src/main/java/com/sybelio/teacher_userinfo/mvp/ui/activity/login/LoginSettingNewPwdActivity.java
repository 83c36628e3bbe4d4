/*
 * Lets the user enter and confirm a new password after code verification, with phone and
 * verifyCode taken from intent extras. Both fields are limited to 16 characters, and the submit
 * button is enabled only while each holds at least 8. On submit, the two entries must match and
 * pass ToolUtil.isValidPwd before the presenter's submitNet receives phone, code and password. The
 * presenter reports back through showLoading, loadSuccess and loadError, which share one loading
 * dialog.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.ClearEditText;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.contract.LoginSettingNewPwdContract;
import com.sybelio.teacher_userinfo.mvp.presenter.LoginSettingNewPwdPresenter;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

public class LoginSettingNewPwdActivity extends MVPActivity<LoginSettingNewPwdContract.Presenter, LoginSettingNewPwdContract.View>
        implements LoginSettingNewPwdContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {
    private ClearEditText newPwdInput;
    private ClearEditText confirmPwdInput;
    private TextView commitButton;
    private Dialog loadingDialog;
    private String phone;
    private String verifyCode;

    @Override
    protected int initStatusBarHeight() {
        // Supplies the layout resource id for this screen.
        return R.layout.activity_login_getting_new_psd;
    }

    @NonNull
    @Override
    protected LoginSettingNewPwdContract.View createView() {
        return this;
    }

    @NonNull
    @Override
    protected LoginSettingNewPwdContract.Presenter createPresenter() {
        return new LoginSettingNewPwdPresenter(this);
    }

    @Override
    protected void initView2() {
        super.initView2();
        // initView must run first, since initData and bindListeners use the fields it fills.
        initView();
        initData();
        bindListeners();
    }

    private void bindListeners() {
        // Each watcher reads the other field, so the button reflects both lengths whichever field
        // changed; for example, "abcd1234" (8) with "abcd123" (7) stays disabled until one more
        // character is typed.
        newPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String psd = confirmPwdInput.getText().toString();
                // Length greater than 7 means at least 8 characters, matching the minimum in the
                // validation toast.
                commitButton.setEnabled((s.length() > 7 && psd.length() > 7));
            }
        });
        confirmPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String psd = newPwdInput.getText().toString();
                commitButton.setEnabled((s.length() > 7 && psd.length() > 7));
            }
        });
        commitButton.setOnClickListener(this);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            // Either value is null when its extra is absent and is passed to submitNet unchanged.
            verifyCode = bundle.getString("verifyCode");
        }
        // The password variation masks typed text; setFilters replaces any existing filters,
        // leaving a 16-character cap, so valid lengths are 8 to 16.
        newPwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        newPwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        confirmPwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        confirmPwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
    }


    private void initView() {
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.teacher_getting_new_psd_head);
        headerView.setImageVisible(View.VISIBLE, View.INVISIBLE);
        headerView.setCenterText("");
        headerView.setSegmentViewVisible(false);
        headerView.setCenterTextSize(17F);
        headerView.setOnClickBackListener(this);
        newPwdInput = (ClearEditText) getView(R.id.edt_getting_new_psd_pad);
        confirmPwdInput = (ClearEditText) getView(R.id.edt_getting_new_psd_again_pad);
        commitButton = (TextView) getView(R.id.tv_getting_new_psd_commit);
        // Created once and reused by showLoading, loadSuccess and loadError.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
    }

    @Override
    public void onClickBackListener(int flag) {
        // Only flag 0 closes the screen; other header flags are ignored.
        if (0 == flag) {
            finish();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getting_new_psd_commit:
                String psdPad = newPwdInput.getText().toString();
                String psdPad2 = confirmPwdInput.getText().toString();
                // Mismatch is checked before format, and each early return makes its own tracking
                // call because it skips the one after the switch.
                if (!Utils.isStringEquals(psdPad, psdPad2)) {
                    YQZYToast.getCustomToast("两次输入的密码不一致", true).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!ToolUtil.isValidPwd(psdPad) || !ToolUtil.isValidPwd(psdPad2)) {
                    YQZYToast.getCustomToast("请输入新密码，至少8位，必须是数字和英文字母的组合", true).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Reached only when both entries are equal and valid.
                presenter.submitNet(phone, verifyCode, psdPad);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void loadError(String error) {
        // Dismisses only a showing dialog, then toasts the presenter's error text.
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
    public void showLoading() {
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
