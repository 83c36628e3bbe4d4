/*
 * Edits one text value in one of three modes chosen by the TYPE extra: the teacher's own name
 * (TEACHER, or TEACHER_RULE), a student's name (STUDENT), or a student number (FIX_STUDENTNO).
 * onCreate reads the type and the prefilled name, ids and number from the intent before initView
 * sets the header title and the edit field from them. The modify button validates the input by
 * type and sends one of three requests. Each success shows a toast, posts an event and closes the
 * screen, while errors keep it open. In TEACHER_RULE mode, leaving by back clears the stored login
 * and restarts at the guide screen.
 */
package com.sybelio.teacher.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.manager.PersonManager;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.listener.NetCallBack;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.StudentNameMotifyParameter;
import com.sybelio.teacher.api.TeacherNameMotifyParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;

import java.util.Map;

public class TeacherModifyNameActivity extends MyBaseActivity implements
        TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    /**
     * Intent extra keys read in onCreate; callers must use these names.
     */
    public static final String NAME = "name";
    public static final String STUDENT_ID = "student_id";
    public static final String GROUP_ID = "group_id";
    public static final String STUDENT_NO = "student_no";
    public static final String TYPE = "type";
    /**
     * Values for the TYPE extra; a missing extra defaults to TEACHER.
     */
    public static final int TEACHER = 0;
    public static final int STUDENT = 1;
    public static final int FIX_STUDENTNO = 2;
    /**
     * 教师第一次修改姓名提示
     **/
    public static final int TEACHER_RULE = 3;

    private Dialog loadingDialog;

    private TeacherCommonHeaderView headerView;

    private ClearEditText nameEditText;

    private TextView modifyButton, nameTipView;

    private String name;

    /**
     * Both default to 0 when the extras are absent and are sent unchanged with the student
     * requests.
     */
    private long studentId, groupId;

    private int type;

    private String studentNo;

    /**
     * Must run after the extras are read. It also creates the loading dialog that all three
     * requests use.
     */
    public void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_motify_name_title);
        modifyButton = (TextView) findViewById(R.id.tv_modify_activity_modifyName);
        nameTipView = (TextView) findViewById(R.id.tv_name_update_tip);

        // A type outside the four constants leaves the header title unset.
        if (type == STUDENT || type == TEACHER || type == TEACHER_RULE) {
            headerView.setCenterText("修改姓名");
        } else if (type == FIX_STUDENTNO) {
            headerView.setCenterText("修改答题卡号");
        }

        if (type == TEACHER_RULE) {
            nameTipView.setVisibility(View.VISIBLE);
        }

        headerView.setRightText("");

        headerView.setRightTextColor(getResources().getColor(R.color.main_tone_color));
        headerView.setOnClickBackListener(this);
        nameEditText = (ClearEditText) findViewById(R.id.teacher_name_edt);
        // Only the student-number mode prefills the number; every other mode prefills the name. A
        // null value becomes an empty field.
        if (type == FIX_STUDENTNO) {
            nameEditText.setText(Utils.isStringEmpty(studentNo) ? "" : studentNo);
        } else {
            nameEditText.setText(Utils.isStringEmpty(name) ? "" : name);
        }

        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");

        modifyButton.setOnClickListener(this);
        // The watcher is attached after the prefill, so it reacts only to later edits. Clearing
        // the field disables the button and any text enables it again.
        nameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    modifyButton.setEnabled(false);
                } else {
                    modifyButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In TEACHER_RULE mode back does not simply leave. Stored user data and login are cleared,
        // and the guide screen opens with NEW_TASK and CLEAR_TASK, which replaces the whole task
        // so back cannot return here.
        if (type == TEACHER_RULE) {
            UserInfoManager.cleanData();
            PersonManager.getInstance().clearLogin();
            YQRouter.getIntance().build("teacher_guide_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(this);
        } else {
            finish();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_modify_activity_modifyName) {

            // contains becomes true at the first character that breaks the rule for the current
            // type.
            String editNameStr = nameEditText.getText().toString();
            boolean contains = false;

            // Empty input shows the message for the current type. Every early return calls
            // trackViewOnClick first, so the click is still recorded.
            if (Utils.isStringEmpty(editNameStr)) {
                if (type == FIX_STUDENTNO) {
                    TeacherToast.getCustomToast(getString(R.string.student_no));
                } else {
                    TeacherToast.getCustomToast(getString(R.string.name_size_limit_new));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (type == FIX_STUDENTNO) {
                // Student numbers must be ASCII digits only and 4 to 10 characters long. "12a4"
                // stops at 'a' and is rejected, "123" passes the digit check but fails the length
                // check, and "12345" is accepted.
                for (int i = 0; i < editNameStr.length(); i++) {
                    contains = editNameStr.charAt(i) < '0' || editNameStr.charAt(i) > '9';
                    if (contains) {
                        break;
                    }
                }
                if (contains) {
                    TeacherToast.getCustomToast("只能输入数字");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (editNameStr.length() > 10 || editNameStr.length() < 4) {
                    TeacherToast.getCustomToast("答题卡号只能是4～10位数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } else {
                // Each character must pass StringUtil.isContainsChinese on its own, and the name
                // must be 2 to 10 characters long. One Latin letter anywhere rejects the whole
                // name.
                for (int i = 0; i < editNameStr.length(); i++) {
                    contains = !StringUtil.isContainsChinese(editNameStr.charAt(i) + "");
                    if (contains) {
                        break;
                    }
                }

                if (contains) {
                    TeacherToast.getCustomToast(R.string.realname_error_chinese);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (editNameStr.length() > 10 || editNameStr.length() < 2) {
                    TeacherToast.getCustomToast(getString(R.string.name_size_limit_new));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

            }

            // TEACHER_RULE sends the same teacher request as TEACHER; the two modes differ only in
            // the back handling and the tip view.
            if (type == TEACHER || type == TEACHER_RULE) {
                modifyTeacherName(editNameStr);
            } else if (type == STUDENT) {
                modifyStudentName(editNameStr);
            } else if (type == FIX_STUDENTNO) {
                saveStudentNo(editNameStr);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int type) {
        // The parameter shadows the field, so this.type is the screen mode. Only header type 0
        // (back) is handled.
        if (type == 0) {
            if (this.type == TEACHER_RULE) {
                UserInfoManager.cleanData();
                PersonManager.getInstance().clearLogin();
                YQRouter.getIntance().build("teacher_guide_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(this);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_motify_name);
        // The extras must be read before initView, which uses type, name and studentNo to set the
        // header and the field.
        type = getIntent().getIntExtra(TYPE, TEACHER);
        name = getIntent().getStringExtra(NAME);
        studentId = getIntent().getLongExtra(STUDENT_ID, 0);
        groupId = getIntent().getLongExtra(GROUP_ID, 0);
        studentNo = getIntent().getStringExtra(STUDENT_NO);

        initView();

    }

    @Override
    protected void onDestroy() {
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

    private void modifyStudentName(final String name) {
        loadingDialog.show();

        TeacherRequestFactory.request(new StudentNameMotifyParameter(name, groupId, studentId),
                new TeacherApiListener() {

                    // Success puts the saved name in the field, posts an event and closes the
                    // screen; the response body itself is not read.
                    @Override
                    public void onApiCompleted(ApiResponseData response) {
                        nameEditText.setText(name);
                        loadingDialog.dismiss();
                        TeacherToast.getCustomToast("修改成功");
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1005));
                        finish();
                    }

                    @Override
                    public void onApiCompleted(NetworkResponse response) {

                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        // Failures keep the screen open with an error toast. In TEACHER_RULE mode
                        // a non-empty reason is also shown in the tip view.
                        loadingDialog.dismiss();
                        String reason = CommonRequestErrorUtil.getApiError(
                                TeacherModifyNameActivity.this, errorCode, message);
                        TeacherToast.getCustomToast(reason);
                        if (type == TEACHER_RULE && !Utils.isStringEmpty(reason)) {
                            nameTipView.setText(reason);
                        }
                    }
                });
    }

    /**
     * The student number is updated through the service registered under "ssz_module", not through
     * TeacherRequestFactory. Its callback gets a map on success and a plain message on failure.
     */
    private void saveStudentNo(final String userName) {
        loadingDialog.show();
        // The ids go out as decimal strings, so a missing extra is sent as "0". student_no carries
        // the edited value, while student_name is the name passed in the intent, not the edited
        // text.
        Bundle mBundle = new Bundle();
        mBundle.putString("student_id", String.valueOf(studentId));
        mBundle.putString("group_id", String.valueOf(groupId));
        mBundle.putString("student_no", userName);
        mBundle.putString("student_name", name);

        ((ISszService) ServiceCenterManager.getService("ssz_module")).updateStudentNo(mBundle, new NetCallBack() {
            @Override
            public void onSuccess(Map data) {
                loadingDialog.dismiss();
                TeacherToast.getCustomToast("修改成功");
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(2003));
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the screen stays open with the edited text, so the user can correct
                // it and submit again.
                loadingDialog.dismiss();
                TeacherToast.getCustomToast(errorMsg);
            }
        });
    }

    private void modifyTeacherName(final String name) {
        loadingDialog.show();
        TeacherRequestFactory.request(new TeacherNameMotifyParameter(name),
                new TeacherApiListener() {

                    @Override
                    public void onApiCompleted(ApiResponseData response) {
                        // The cached teacher info is updated before the event is posted, so
                        // listeners that read it see the new name.
                        TeacherInfoData.getInstance().getTeacherInfoItem().real_name = name;
                        nameEditText.setText(name);
                        loadingDialog.dismiss();
                        TeacherToast.getCustomToast("修改成功");
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1014));
                        finish();
                    }

                    @Override
                    public void onApiCompleted(NetworkResponse response) {

                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        // Errors keep the screen open, so the user can edit the name and submit
                        // again.
                        loadingDialog.dismiss();
                        TeacherToast.getCustomToast(CommonRequestErrorUtil.getApiError(
                                TeacherModifyNameActivity.this, errorCode, message));
                    }
                });
    }
}
