/*
 * Shows one student's details for a class and offers the actions on that student. onCreate reads
 * the group and student ids from the intent, loadDetail requests the detail record, and bindDetail
 * fills the name, id, phone and number views while the error view moves from loading to success or
 * to a tap-to-retry error. Clicks open the name or number editor, reset the password, delete the
 * student, or toggle the phone number. The number editor is started for a result, so a RESULT_OK
 * return reloads the details. The page registers with the event center in onCreate, removes itself
 * in onDestroy, and reloads when event 1005 arrives.
 */
package com.sybelio.teacher.personal.clazzmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.listener.NetCallBack;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.ShowStudentMobileApiParameter;
import com.sybelio.teacher.api.ShowStudentMobileApiResponseData;
import com.sybelio.teacher.api.StudentDetailInfoApiResponseData;
import com.sybelio.teacher.api.StudentDetailInfoParameter;
import com.sybelio.teacher.api.StudentPwdMotifyParameter;
import com.sybelio.teacher.api.TeacherDeleStudentParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.StudentDetailInfo;
import com.sybelio.teacher.personal.TeacherModifyNameActivity;
import com.sybelio.teacher.personal.TeacherModifyNumberActivity;
import com.sybelio.utils.Utils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StudentInfoActivity extends BaseActivity implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    /**
     * Intent extra keys shared with the editor and password pages. onCreate reads them with
     * getLongExtra and a default of 0, so a missing extra gives id 0.
     */
    public static final String STUDENT_ID = "student_id";
    public static final String GROUP_ID = "group_id";
    private TextView nameText;
    private TextView idText;
    private TextView phoneText;
    private ImageView phoneImg;
    private TextView numberText;
    private TeacherCommonHeaderView headerView;
    /**
     * Read once in onCreate and reused for every request and every intent this page sends.
     */
    private long groupId;
    private long studentId;
    /**
     * studentName and mTelephone are copied from the last bound detail record. studentMobile holds
     * the full number fetched separately; once it is non-empty, later toggles skip the request.
     */
    private String studentName;
    private String mTelephone;
    private String studentMobile;
    /**
     * True while phoneText shows studentMobile; showTelephone flips it after each swap.
     */
    private boolean isShowPhone;
    private CustomErrorView errorView;
    private Dialog loadingDialog;
    private Context mContext;
    private String studentNo;
    /**
     * Request code for the number editor; onActivityResult compares against this field, not
     * against its parameter of the same name.
     */
    private final int requestCode =1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_student_info);
        mContext = StudentInfoActivity.this;
        // initView must run before loadDetail, which sets the state of errorView on its first
        // line.
        initView();
        groupId = getIntent().getLongExtra(GROUP_ID, 0);
        studentId = getIntent().getLongExtra(STUDENT_ID, 0);
        loadDetail();
        // Paired with deleterNotify in onDestroy; the two must name the same event codes so that
        // no listener is left on the event center.
        regeisterNotify();
        TeacherStatisticsManager.onEvent("class", "page_students_detail");
    }

    private void loadDetail() {
        // Both callbacks below replace this loading state, with success or with an error plus a
        // retry handler.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        TeacherRequestFactory.request(new StudentDetailInfoParameter(groupId, studentId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Callbacks can arrive after the page has begun finishing; returning here keeps
                // views of a closing activity untouched.
                if (isFinishing()) {
                    return;
                }
                // Only a StudentDetailInfoApiResponseData is bound. Any other response type still
                // reaches the success state below, with the views left as they were.
                if (response instanceof StudentDetailInfoApiResponseData) {
                    final StudentDetailInfoApiResponseData detailInfoApiResponseData = (StudentDetailInfoApiResponseData) response;
                    bindDetail(detailInfoApiResponseData.getStudentDetailInfo());
                }
                showErrorView(true, "");
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (isFinishing()) {
                    return;
                }
                // CommonRequestErrorUtil turns the code and server message into display text, and
                // showErrorView(false, ...) shows it with a tap-to-retry handler.
                String errorStr = CommonRequestErrorUtil.getApiError(StudentInfoActivity.this, errorCode, message);
                showErrorView(false, errorStr);
            }

            // The raw network callback is not used; this page only reads the parsed response
            // above.
            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {
            }
        });
    }

    /**
     * Asks the service registered as "ssz_module" for the student's number, sending both ids in a
     * Bundle. On success it scans the returned map for the "student_no" key and stores that value
     * in studentNo; a null value stores null. An error only passes the finishing check.
     */
    private void loadStudentNo(){
        Bundle bundle = new Bundle();
        // Ids are sent as decimal strings; for example studentId 42 becomes "42".
        bundle.putString(STUDENT_ID, studentId + "");
        bundle.putString(GROUP_ID, groupId + "");
        ISszService iSszService = (ISszService)ServiceCenterManager.getService("ssz_module");
        iSszService.selectStudentNo(bundle, new NetCallBack() {
            @Override
            public void onError(String s) {
                if (isFinishing()){
                    return;
                }
            }

            @Override
            public void onSuccess(final Map map) {
                if (isFinishing()){
                    return;
                }
                Set set = map.entrySet();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()){
                    Map.Entry entry = (Map.Entry)iterator.next();
                    // Keys are compared with Utils.isStringEquals. A Map holds each key once, so
                    // at most one entry sets studentNo.
                    if (Utils.isStringEquals((String) entry.getKey(), "student_no")){
                        studentNo = entry.getValue() == null ? null : (String) entry.getValue();
                    }
                }
            }
        });
    }

    /**
     * Finds the views, wires the click rows to onClick, and builds the loading dialog.
     */
    public void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_student_info_title);
        headerView.setOnClickBackListener(this);
        headerView.setCenterText("\u5b66\u751f\u8d44\u6599");
        headerView.setOnClickBackListener(this);

        errorView = (CustomErrorView) findViewById(R.id.teacher_student_info_error_view);
        nameText = (TextView) findViewById(R.id.txt_student_name);
        idText = (TextView) findViewById(R.id.txt_student_num);
        phoneText = (TextView) findViewById(R.id.txt_student_phone);
        phoneImg = (ImageView) findViewById(R.id.iv_phone);
        numberText = findViewById(R.id.txt_student_number);

        findViewById(R.id.student_dele).setOnClickListener(this);
        findViewById(R.id.student_pwd_reset).setOnClickListener(this);
        findViewById(R.id.rel_student_name).setOnClickListener(this);
        findViewById(R.id.rel_student_number).setOnClickListener(this);
        findViewById(R.id.txt_number_tips).setOnClickListener(this);
        // Created once here and shared by deleteStudent and resetPassword, which show it before
        // each request and dismiss it in both callbacks.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "\u6b63\u5728\u53d1\u9001\u8bf7\u6c42...");
    }

    /**
     * A null record leaves every view and field unchanged. The id view shows studentId from the
     * intent, not a value from the record, and a null or empty mobile is shown as an empty string.
     */
    private void bindDetail(StudentDetailInfo detailInfo) {
        if (detailInfo != null) {
            nameText.setText(detailInfo.getStudent_name());
            studentName = detailInfo.getStudent_name();
            idText.setText(String.valueOf(studentId));
            mTelephone = detailInfo.getStudent_mobile();
            phoneText.setText(Utils.isStringEmpty(mTelephone) ? "" : mTelephone);
            phoneImg.setVisibility(View.GONE);
            numberText.setText(detailInfo.getStudentNo());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the number editor is started with this code. A cancelled edit returns another
        // result code and causes no reload.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            loadDetail();
        }
    }
    @Override
    public void onClickBackListener(int totalIndex) {
        // Index 0 is the header's back control; other indexes are ignored here.
        if (totalIndex == 0) {
            finish();
        }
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
        super.onDestroy();
        deleterNotify();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        // Only event 1005 reloads the details. Every other code, including 2003, which
        // regeisterNotify also registers, falls through with no action.
        switch (eventMessage.mEvent) {
            case 1005:
                loadDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Registers this activity for events 1005 and 2003; deleterNotify removes the same two codes.
     */
    public void regeisterNotify() {
        EventCenterManager.addEventListener(1005, this);
        EventCenterManager.addEventListener(2003, this);
    }

    public void deleterNotify() {
        EventCenterManager.deleteEventListener(1005, this);
        EventCenterManager.deleteEventListener(2003, this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Dispatches by view id. The name row opens TeacherModifyNameActivity with type 1, both
        // ids and the current name, without waiting for a result.
        if (view.getId() == R.id.rel_student_name) {
            Intent editNameIntent = new Intent(this, TeacherModifyNameActivity.class);
            editNameIntent.putExtra("type", 1);
            editNameIntent.putExtra(STUDENT_ID, studentId);
            editNameIntent.putExtra(GROUP_ID, groupId);
            editNameIntent.putExtra("name", studentName);
            startActivity(editNameIntent);
        } else if (view.getId() == R.id.student_pwd_reset) {
            // If a phone number is stored, a confirmation dialog formatted with the name and
            // number is shown and resetPassword runs on confirm. Without a number,
            // StudentPwdMotifyActivity is opened with both ids so a new password can be typed.
            if (!Utils.isStringEmpty(mTelephone)) {
                String message = getResources().getString(R.string.teacher_reset_student_ask_content);
                String askMsg = String.format(message, studentName, mTelephone);
                BaseCustomDialog.getAlertDialog(this, null, askMsg, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        resetPassword();
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }, true, getString(R.string.teacher_ok_btn_text), getString(R.string.teacher_cancel_btn_text)).show();
            } else {
                Intent motifyPwdIntent = new Intent(this, StudentPwdMotifyActivity.class);
                motifyPwdIntent.putExtra(GROUP_ID, groupId);
                motifyPwdIntent.putExtra(STUDENT_ID, studentId);
                startActivity(motifyPwdIntent);
            }
        } else if (view.getId() == R.id.student_dele) {
            // Deletion happens only after confirmation. The cancel listener is empty, so
            // dismissing the dialog leaves the student in place.
            BaseCustomDialog.getAlertDialog(this, null, "\u786e\u8ba4\u5220\u9664\u5417", new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {
                    deleteStudent();
                }
            }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, true, "\u786e\u5b9a", "\u53d6\u6d88").show();
        } else if (view.getId() == R.id.iv_phone) {
            // Without a stored number only a toast is shown; otherwise buttonPhone fetches or
            // toggles the full number.
            if (Utils.isStringEmpty(mTelephone)) {
                TeacherToast.getCustomToast("\u8be5\u5b66\u751f\u6682\u672a\u7ed1\u5b9a\u624b\u673a\u53f7\uff01");
            } else {
                buttonPhone();
            }
        } else if (view.getId() == R.id.rel_student_number) {
            Intent editNumberIntent = new Intent(this, TeacherModifyNumberActivity.class);
            editNumberIntent.putExtra(STUDENT_ID, studentId);
            editNumberIntent.putExtra(GROUP_ID, groupId);
            // Passes the number currently on screen to the editor. Because the editor is started
            // for a result, a RESULT_OK return reaches onActivityResult and reloads the details.
            editNumberIntent.putExtra("student_number", numberText.getText().toString());
            startActivityForResult(editNumberIntent,requestCode);
        } else if (view.getId() == R.id.txt_number_tips){
            // Reports a tracking event, then shows the tips DialogFragment under the tag
            // "StudentNumberTipsDialog".
            SensorsDataAPIManager.onlineMath_Student_information("\u73ed\u7ea7\u5b66\u53f7\u8bf4\u660e");
            StudentNumberTipsDialog dialog = new StudentNumberTipsDialog();
            dialog.show(getSupportFragmentManager(),"StudentNumberTipsDialog");
        }
        // Runs after every branch, including clicks whose id matches none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Removes the student from the class.
     */
    private void deleteStudent() {
        // The dialog is shown only when not already visible, so two quick requests do not call
        // show twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TeacherRequestFactory.request(new TeacherDeleStudentParameter(groupId, studentId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // On success the page toasts, dismisses the dialog, sends event 1006 through
                // EventCenterManager.asynSendEvent so other listeners can react to the removal,
                // and then finishes.
                TeacherToast.getCustomToast("\u5220\u9664\u6210\u529f");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1006));
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                StudentInfoActivity.this.finish();
            }

            @Override
            public void onApiError(int errorCode, String message) {
                // On error the page stays open so the teacher can try again; the message comes
                // from CommonRequestErrorUtil.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                TeacherToast.getCustomToast(CommonRequestErrorUtil.getApiError(StudentInfoActivity.this, errorCode, message));
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }


    /**
     * Resets the student's password.
     */
    private void resetPassword() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String pwd = "";
        TeacherRequestFactory.request(new StudentPwdMotifyParameter(groupId, studentId, pwd), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Unlike deletion, success leaves this page open; only a tracking event and a
                // toast follow.
                TeacherStatisticsManager.onEvent("class", "update_student_pwd_success");
                TeacherToast.getCustomToast(R.string.teacher_reset_student_success);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                TeacherToast.getCustomToast(CommonRequestErrorUtil.getApiError(StudentInfoActivity.this, errorCode, message));
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }

    /**
     * Toggles the phone number display.
     */
    private void buttonPhone() {
        // The full number is fetched only once
        if (!isShowPhone && Utils.isStringEmpty(studentMobile)) {
            getStudentsPhone();
        } else {
            // Trace: on the first tap, studentMobile is empty, so getStudentsPhone runs and, if
            // the number is non-empty, shows it and sets isShowPhone to true. The second tap
            // restores mTelephone and sets the flag false. The third tap finds studentMobile set
            // and toggles again with no request.
            showTelephone();
        }
    }

    /**
     * Switches between the masked and the full phone number.
     */
    private void showTelephone() {
        // The text and icon are chosen from the old flag, which is flipped only afterwards. A true
        // flag restores mTelephone with the gone icon; a false flag shows studentMobile with the
        // visible icon.
        phoneText.setText(isShowPhone ? mTelephone : studentMobile);
        phoneImg.setImageDrawable(mContext.getResources().getDrawable(isShowPhone ? R.drawable.icon_phone_gone : R.drawable.icon_phone_visible));
        isShowPhone = !isShowPhone;
    }

    /**
     * Requests the student's full phone number.
     */
    private void getStudentsPhone() {
        ShowStudentMobileApiParameter showStudentMobileApiParameter = new ShowStudentMobileApiParameter(
                studentId);
        TeacherRequestFactory.request(showStudentMobileApiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData httpResponseObject) {
                // studentMobile is stored even when empty. In that case isShowPhone stays false,
                // so the next tap sends the request again.
                if (httpResponseObject instanceof ShowStudentMobileApiResponseData) {
                    ShowStudentMobileApiResponseData responseData = (ShowStudentMobileApiResponseData) httpResponseObject;
                    studentMobile = responseData.getMobile();
                    if (!Utils.isStringEmpty(studentMobile)) {
                        showTelephone();
                    } else {
                        TeacherToast.getCustomToast("\u672a\u83b7\u53d6\u5230\u5b8c\u6574\u624b\u673a\u53f7\u4fe1\u606f");
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                // The server message is toasted as received, not passed through
                // CommonRequestErrorUtil as in the other requests.
                TeacherToast.getCustomToast(message);
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }

    /**
     * true sets the success state and removes any retry handler. false shows errorInfo and
     * installs a handler that reloads the details on tap.
     */
    private void showErrorView(boolean show, String errorInfo) {
        if (show) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorInfo);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The loading state is set before loadDetail, which sets the same state again
                    // before it sends the request.
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    loadDetail();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
