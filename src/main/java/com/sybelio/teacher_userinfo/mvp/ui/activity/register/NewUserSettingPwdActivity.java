/*
 * Runs the second registration step: the user enters a new password twice, and it is submitted
 * with the phone, verification code and invitation id taken from the starting intent. The commit
 * button is enabled only while both fields hold at least 8 characters. The click handler then
 * checks that the two entries match and pass ToolUtil.isValidPwd before calling
 * presenter.submitNet. On success it opens the complete-info screen through the main module
 * service, posts event 5014 and finishes. Leaving through the header back button or the system
 * back key posts event 5015 instead.
 */
package com.sybelio.teacher_userinfo.mvp.ui.activity.register;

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
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.ClearEditText;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.contract.NewUserSettingPwdContract;
import com.sybelio.teacher_userinfo.mvp.presenter.RegisterGettingNewPsdPresenter;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

/**
 * 设置密码
 */
public class NewUserSettingPwdActivity extends MVPActivity<NewUserSettingPwdContract.Presenter, NewUserSettingPwdContract.View> implements NewUserSettingPwdContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {
    /**
     * Read from the intent extras in initData and passed unchanged to submitNet.
     */
    private String phone;
    private String verifyCode;

    private ClearEditText passwordEdit;
    private ClearEditText confirmPasswordEdit;
    private TextView commitButton;
    private Dialog loadingDialog;
    /**
     * Stays "" only when the intent has no extras bundle; if a bundle exists, this takes whatever
     * getString returns for "invitationId".
     */
    private String invitationId = "";

    private void initListeners() {
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Both watchers apply the same rule, each from its own field, so the button state is
            // right whichever field changes last. It is enabled only when both lengths exceed 7:
            // lengths 8 and 8 enable it, 8 and 7 disable it.
            @Override
            public void afterTextChanged(Editable s) {
                String confirmPassword = confirmPasswordEdit.getText().toString();
                if (s.length() > 7 && confirmPassword.length() > 7) {
                    commitButton.setEnabled(true);
                } else {
                    commitButton.setEnabled(false);
                }
            }
        });

        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = passwordEdit.getText().toString();
                if (s.length() > 7 && password.length() > 7) {
                    commitButton.setEnabled(true);
                } else {
                    commitButton.setEnabled(false);
                }
            }
        });
        commitButton.setOnClickListener(this);
    }

    /**
     * Must run after initView, since it configures the edit fields that initView finds.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            verifyCode = bundle.getString("verifyCode");
            invitationId = bundle.getString("invitationId");
        }
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Together with the watchers' minimum, each field accepts 8 to 16 characters before commit
        // is possible.
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
    }

    private void initView() {
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.teacher_getting_new_psd_head);
        headerView.setImageVisible(View.VISIBLE, View.INVISIBLE);
        headerView.setCenterText("");
        headerView.setSegmentViewVisible(false);
        headerView.setCenterTextSize(17);
        headerView.setOnClickBackListener(this);

        passwordEdit = (ClearEditText) getView(R.id.edt_getting_new_psd_pad);
        confirmPasswordEdit = (ClearEditText) getView(R.id.edt_getting_new_psd_again_pad);
        commitButton = (TextView) getView(R.id.tv_getting_new_psd_commit);
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
    }

    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_register_getting_new_psd;
    }

    @Override
    protected void initView2() {
        // initView must come first, because initData and initListeners use the fields it assigns.
        super.initView2();
        initView();
        initData();
        initListeners();
    }

    @Override
    public void onClickBackListener(int buttonIndex) {
        switch (buttonIndex) {
            case 0:
                // Posts event 5015 synchronously before finishing; onBackPressed does the same, so
                // both ways out send the same event.
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5015));
                finish();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    protected NewUserSettingPwdContract.Presenter createPresenter() {
        return new RegisterGettingNewPsdPresenter(this);
    }

    @NonNull
    @Override
    protected NewUserSettingPwdContract.View createView() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Closes the dialog, opens the next screen, posts event 5014 and finishes, so this screen does
     * not stay behind the new one.
     */
    @Override
    public void loadSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
        mainService.jumpToTeacherRegisterCompleteInfoActivity(this);
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5014));
        finish();
    }

    @Override
    public void loadError(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TeacherToast.getCustomToast(message);
    }

    @Override
    public void onBackPressed() {
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5015));
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_getting_new_psd_commit) {
            String password = passwordEdit.getText().toString();
            String confirmPassword = confirmPasswordEdit.getText().toString();

            // The match check comes first, so two different invalid passwords show the mismatch
            // message. Each early return records the click itself, because the tracking call at
            // the end is skipped.
            if (!Utils.isStringEquals(password, confirmPassword)) {
                YQZYToast.getCustomToast("两次输入的密码不一致", true).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Checking both entries is the same as checking one here, since the equality check has
            // already passed.
            if (!ToolUtil.isValidPwd(password) || !ToolUtil.isValidPwd(confirmPassword)) {
                YQZYToast.getCustomToast("请输入新密码，至少8位，必须是数字和英文字母的组合", true).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // phone, verifyCode and invitationId come from initData; any key missing from the
            // extras arrives here as null.
            presenter.submitNet(phone, verifyCode, password, invitationId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
