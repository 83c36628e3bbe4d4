/*
 * Lets the teacher type a new password for one student twice and sends it. onCreate reads the
 * group and student ids from the intent and closes at once if either is 0. The header's right text
 * is the submit control: onClickBackListener passes index 1 to submitPassword, which checks that
 * both fields are non-empty and equal, shows the loading dialog and sends
 * StudentPwdMotifyParameter. Success closes the page. The loading dialog is dismissed in both
 * callbacks, and again in onDestroy if it is still showing.
 */
package com.sybelio.teacher.personal.clazzmanage;

import android.app.Dialog;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.StudentPwdMotifyParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.utils.Utils;

public class StudentPwdMotifyActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener {

    public static final String STUDENT_ID = "student_id";
    public static final String GROUP_ID = "group_id";
    private TeacherCommonHeaderView headerView;
    private long groupId;
    private long studentId;
    private ClearEditText mPwd;
    private ClearEditText mPwdRe;
    private Dialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_student_motify_pwd);
        // initView runs before the id check, so loadingDialog exists even when the page finishes
        // at once; onDestroy reads it without a null check.
        initView();
        groupId = getIntent().getLongExtra(GROUP_ID,0);
        studentId = getIntent().getLongExtra(STUDENT_ID,0);
        // 0 is the getLongExtra default, so a missing extra for either id closes the page.
        if (groupId == 0 || studentId == 0){
            finish();
            return;
        }
    }
    /**
     * Sets up the header and the password fields.
     */
    public void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_student_info_title);
        headerView.setOnClickBackListener(this);
        headerView.setCenterText("\u91cd\u7f6e\u5bc6\u7801");
        headerView.setRightText("\u786e\u8ba4");
        headerView.setRightTextColor(getResources().getColor(R.color.main_tone_color));
        headerView.setOnClickBackListener(this);
        mPwd = (ClearEditText) findViewById(R.id.student_pwd);
        mPwdRe = (ClearEditText) findViewById(R.id.student_pwd_re);
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "\u6b63\u5728\u53d1\u9001\u8bf7\u6c42...");
    }

    /**
     * Header clicks: 0 closes the page, 1 submits the new password.
     */
    @Override
    public void onClickBackListener(int totalIndex) {
        // Index 0 is the back control; index 1 is the right text set in initView.
        if (totalIndex == 0) {
            finish();
        } else if (totalIndex == 1) {
            submitPassword();
        }
    }

    /**
     * Validates the input and sends the new password.
     */
    private void submitPassword( ){
        String newPwd = mPwd.getText().toString();
        String rePwd = mPwdRe.getText().toString();
        // Both fields must hold text before anything is sent; the first failed check shows its
        // toast and returns.
        if (Utils.isStringEmpty(newPwd) || Utils.isStringEmpty(rePwd)){
            TeacherToast.getCustomToast("\u8f93\u5165\u5bc6\u7801\u4e3a\u7a7a");
            return;
        }
        // The two entries must match exactly; for example "abc1" and "abc1 " differ and are
        // rejected.
        if (!newPwd .equals(rePwd)){
            TeacherToast.getCustomToast("2\u6b21\u5bc6\u7801\u4e0d\u540c");
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TeacherRequestFactory.request(new StudentPwdMotifyParameter(groupId, studentId, newPwd), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                TeacherStatisticsManager.onEvent("class", "update_student_pwd_success");
                TeacherToast.getCustomToast("\u4fee\u6539\u6210\u529f");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The page finishes only on success; after an error it stays open with the typed
                // text so the teacher can retry.
                StudentPwdMotifyActivity.this.finish();
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                TeacherToast.getCustomToast(CommonRequestErrorUtil.getApiError(StudentPwdMotifyActivity.this,errorCode,message));
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-showing loading dialog, for example when the page closes while a
        // request is still pending, before the activity is torn down.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
