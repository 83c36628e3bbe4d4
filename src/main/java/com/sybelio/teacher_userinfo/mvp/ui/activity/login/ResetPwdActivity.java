package com.sybelio.teacher_userinfo.mvp.ui.activity.login;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.ClearEditText;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.teacher_userinfo.mvp.contract.ResetPwdContract;
import com.sybelio.teacher_userinfo.mvp.presenter.ResetPassWordPresenter;

/**
 * 忘记密码: asks for the phone number and requests a reset code for it. On success the presenter
 * opens the code screen in its forgot-password mode.
 */
public class ResetPwdActivity extends MVPActivity<ResetPwdContract.Presenter, ResetPwdContract.View>
        implements ResetPwdContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    private ClearEditText phoneEdit;
    private TextView getCodeButton;
    private Dialog loadingDialog;

    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView2() {
        super.initView2();
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView) getView(R.id.teacher_reset_pwd_head);
        headerView.setImageVisible(View.VISIBLE, View.INVISIBLE);
        headerView.setCenterText("");
        headerView.setSegmentViewVisible(false);
        headerView.setOnClickBackListener(this);
        phoneEdit = (ClearEditText) getView(R.id.edt_teacher_reset_pwd_phone);
        getCodeButton = (TextView) getView(R.id.tv_teacher_reset_pwd_get_code);
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
        presenter.initData(getIntent().getExtras());
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A full 11-digit number enables the request.
                getCodeButton.setEnabled(phoneEdit.getTextWithoutSpace().length() == 11);
            }
        });
        getCodeButton.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_teacher_reset_pwd_get_code) {
            showLoading();
            presenter.getAuthentication(phoneEdit.getTextWithoutSpace());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int flag) {
        if (flag == 0) {
            finish();
        }
    }

    @NonNull
    @Override
    protected ResetPwdContract.Presenter createPresenter() {
        return new ResetPassWordPresenter(this);
    }

    @NonNull
    @Override
    protected ResetPwdContract.View createView() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void loadError(String text) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TeacherToast.getCustomToast(text);
    }

    @Override
    public void loadSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setTitleView(String title) {

    }
}
