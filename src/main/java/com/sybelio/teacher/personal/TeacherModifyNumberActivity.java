/*
 * Lets a teacher edit one student's class number. onCreate reads the student id, group id and
 * current number from the launching Intent, and initView then puts that number in the input field.
 * Tapping the header's confirm action runs a length check and then updateStudentNumber.
 * updateStudentNumber sends the group id, student id and typed text through MainApiHelper and
 * shows a loading dialog until the answer arrives. On a zero result code the page posts an event,
 * returns RESULT_OK to its caller and closes; otherwise it shows the server message as a toast and
 * stays open.
 */
package com.sybelio.teacher.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.request.MainApiHelper;
import com.sybelio.teacher.bean.UpdateStudentNumberResult;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.utils.Utils;

/**
 * 修改班级学号
 */
public class TeacherModifyNumberActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener,
        View.OnClickListener {

    public static final int STUDENT = 1;

    /**
     * Intent extra keys that a caller uses to pass the student id, group id and current number;
     * onCreate reads the values back under these exact names.
     */
    public static final String STUDENT_ID = "student_id";
    public static final String GROUP_ID = "group_id";
    public static final String STUDENT_NUMBER = "student_number";

    private TeacherCommonHeaderView headerView;
    private ClearEditText numberInput;
    private Dialog loadingDialog;
    /**
     * Both ids fall back to 0 when the caller omits the extra, and that 0 is passed to the update
     * request unchanged.
     */
    private long studentId;
    private long groupId;
    private String studentNumber;
    private TextView hintView;

    public void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_motify_name_title);
        headerView.setCenterText("修改班级学号");
        headerView.setRightText("确认");
        headerView.setRightTextColor(getResources().getColor(R.color.main_tone_color));
        headerView.setOnClickBackListener(this);
        hintView = (TextView) findViewById(R.id.tv_modify_number_hint);
        numberInput = (ClearEditText) findViewById(R.id.teacher_name_edt);
        // An absent or empty number, as judged by Utils.isStringEmpty, shows as an empty field
        // rather than being handed to setText.
        numberInput.setText(Utils.isStringEmpty(studentNumber) ? "" : studentNumber);
        // The dialog is built once here and reused by updateStudentNumber, so initView must run
        // before any request is made.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Plain view clicks are only reported to Sensors Data; the confirm action reaches this
        // page through onClickBackListener instead.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int id) {
        // Header callback: id 0 closes the page, id 1 is handled as submit, and any other id is
        // ignored.
        if (id == 0) {
            finish();
        } else if (id == 1) {
            SensorsDataAPIManager.onlineMath_edit_xh("编辑班级学号");
            String name = numberInput.getText().toString();
            // Only the character count is limited: "123" passes, while "1234" shows a toast and
            // sends nothing. An empty field also passes and is sent as an empty string.
            if (name.length() > 3) {
                TeacherToast.getCustomToast("班级学号最多3位数");
                return;
            }
            updateStudentNumber(name);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_motify_number);
        Intent intent = getIntent();
        studentId = intent.getLongExtra(STUDENT_ID, 0);
        groupId = intent.getLongExtra(GROUP_ID, 0);
        studentNumber = intent.getStringExtra(STUDENT_NUMBER);
        // initView reads studentNumber, so the extras must be read before it is called.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
    }

    private void updateStudentNumber(String studentName) {
        // Both callbacks below dismiss this dialog, each first checking that it is still showing.
        loadingDialog.show();
        MainApiHelper.getMainApiService().studentNoUpdate(groupId, studentId, studentName)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<UpdateStudentNumberResult>() {
                    @Override
                    protected void onSuccess(UpdateStudentNumberResult result) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // A null result or a non-zero code takes the failure branch. On success,
                        // event 1005 is posted asynchronously before setResult and finish.
                        if (result != null && result.code == 0) {
                            TeacherToast.getCustomToast("修改成功");
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1005));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            TeacherToast.getCustomToast(result.message);
                        }
                    }

                    @Override
                    protected void onFailure(String s) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The failure text from CommonObserver is shown unchanged, and the page
                        // stays open so the user can try again.
                        TeacherToast.getCustomToast(s);
                    }
                });

    }

}
