/*
 * Shows the outcome of a scanned computer-login code and lets the teacher confirm it. onCreate
 * finds the views and builds the loading dialog. updateViews then reads the KEY_RESULT and
 * KEY_TOKEN extras and switches the screen between a confirm state for SUCCESS and an expired
 * state for any other value. In the confirm state the button sends a login request with the token,
 * and the screen finishes once that request completes or fails. In the expired state, and on the
 * header back action, the screen simply finishes. Analytics events are logged for each state and
 * each button.
 */
package com.sybelio.library.teacher_base_library.zxing.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.checknetwork.MyBaseActivity;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.api.BaseApiListener;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library.teacher_base_library.zxing.api.TeacherQRLoginParameter;
import com.sybelio.library.teacher_base_library.zxing.api.TeacherQRLoginResponseData;
import com.sybelio.library.teacher_base_library.zxing.api.ZxingRequestFactory;
import com.sybelio.library.teacher_base_library.zxing.bean.QRLoginData;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.view.toast.YQZYToast;

public class TeacherQRCodeResultActivity extends MyBaseActivity implements View.OnClickListener,
        TeacherCommonHeaderView.OnClickBackListener {

    /**
     * These keys and values are shared with TeacherQRCodeScanActivity, which starts this screen
     * with KEY_RESULT set to SUCCESS or OUT_DATED.
     */
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String SCAN_RESULT_SUCCESS = "SUCCESS";
    public static final String SCAN_RESULT_OUT_DATED = "OUT_DATED";

    ImageView redImage;
    TextView outTimeText;
    TextView tipsText;
    TextView confirmButton;

    TeacherCommonHeaderView headerView;

    // 扫描二维码的结果
    String scanResult;
    //token值
    String token;

    /**
     * Built once in initViews and reused, so initViews must run before sendLoginRequest.
     */
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_qr_code_result_layout);
        // initViews must come first because updateViews writes to the views it finds.
        initViews();
        updateViews();
    }

    private void updateViews(){
        scanResult = getIntent().getStringExtra(KEY_RESULT);
        token = getIntent().getStringExtra(KEY_TOKEN);

        // Calling equals on the constant makes a missing extra (null) fall into the expired branch
        // instead of throwing.
        if(SCAN_RESULT_SUCCESS.equals(scanResult)){
            // 扫描成功，隐藏过期提示，按钮显示确认登录
            redImage.setVisibility(View.GONE);
            outTimeText.setVisibility(View.GONE);
            tipsText.setText("确认电脑登录星河学堂");
            confirmButton.setText("确认登录");
            TeacherStatisticsManager.onEventInfo("m_6CvezTE0Fz", "o_wAsGGziQd5", "成功", "teacher");
        }else{
            // 过期了,显示刷新页面
            redImage.setVisibility(View.VISIBLE);
            outTimeText.setVisibility(View.VISIBLE);
            tipsText.setText("请刷新电脑二维码后重新扫描");
            confirmButton.setText("重新扫描");
            TeacherStatisticsManager.onEventInfo("m_6CvezTE0Fz", "o_wAsGGziQd5", "失败", "teacher");
        }
    }

    private void initViews() {
        redImage = (ImageView) findViewById(R.id.teacher_qr_result_red);
        outTimeText = (TextView) findViewById(R.id.teacher_qr_result_out_time);
        tipsText = (TextView) findViewById(R.id.teacher_qr_result_tips);
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_qr_result_title);
        confirmButton = (TextView)findViewById(R.id.teacher_qr_result_confirm_or_retry);
        confirmButton.setOnClickListener(this);
        headerView.setCenterText("扫描二维码登录");
        headerView.setOnClickBackListener(this);

        loadingDialog = BaseCustomDialog.getLoadingDialog(this,"正在发送请求...");
    }

    private void sendLoginRequest(){
        loadingDialog.show();
        TeacherQRLoginParameter teacherQRLoginParameter = new TeacherQRLoginParameter(token,true);
        ZxingRequestFactory.request(teacherQRLoginParameter,new BaseApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                // If the screen is already closing, the callback skips the dismiss and the second
                // finish.
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                if (apiResponseData instanceof TeacherQRLoginResponseData){
                    TeacherQRLoginResponseData responseData = (TeacherQRLoginResponseData) apiResponseData;
                    QRLoginData qrLoginData = responseData.getQrLoginData();
                    // Only an explicit failure shows the server message. A success or a missing
                    // body closes the screen silently, and every completion finishes the screen.
                    if (qrLoginData != null && !qrLoginData.success){
                        YQZYToast.getCustomToast(qrLoginData.message).show();
                    }
                }
                finish();
            }

            @Override
            public void onApiError(int errorType, String msg) {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                YQZYToast.getCustomToast(msg).show();
                finish();
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.teacher_qr_result_confirm_or_retry){

            if(SCAN_RESULT_SUCCESS.equals(scanResult)){
                // 确认登录，发送登录请求
                SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("确认登录");
                TeacherStatisticsManager.onEventInfo("m_6CvezTE0Fz", "o_InF8HemlUE", "", "teacher");
                sendLoginRequest();

            }else{
                TeacherStatisticsManager.onEventInfo("m_6CvezTE0Fz", "o_gzdpgxEdHP", "", "teacher");
                finish();
            }

        }
        // Runs for every click passed here, whether or not it came from the confirm button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int id) {
        // Only header id 0 counts as the back action.
        if (id == 0){
            SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("返回");
            finish();
        }
    }


}
