/*
 * Shows an image captcha that must be solved before a code request is sent to a URL supplied by
 * the launching Intent. onCreate reads the extras, wires the buttons and loads the first image
 * through CommonImageCodeManager. Submitting builds a parameter map from the phone, device id,
 * typed text and the manager's current token, then sends it through BaseCommonRequestManager with
 * this activity as callback. On success the reply is broadcast as an event and the screen closes;
 * on failure a new image is loaded and the input cleared.
 */
package com.sybelio.teacher.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.base.request.BaseCommonRequestManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.library.views.imagecode.CommonImageCodeManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.HashMap;

/**
 * Results of the code request arrive through OnCommonRequestCallBack.callbackMessage.
 */
public class TeacherPictureCaptchaActivity extends MyBaseActivity implements View.OnClickListener,
        BaseCommonRequestManager.OnCommonRequestCallBack {

    private Button submitButton;
    private EditText captchaInput;
    private AutoDownloadImgView captchaImage;//图形验证码
    private TextView changeButton;

    private String requestUrl;
    private String phone;
    public CommonImageCodeManager mImageCodeManage;
    /**
     * createParams clears and refills this same instance on every submit, so after a submit it
     * holds just that request's four fields.
     */
    public HashMap<String, String> hashMapParams = new HashMap<String, String>();

    /**
     * The launching Intent must carry extras; phone read here is later sent as user_code, so this
     * runs in onCreate before any click can reach createParams.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        requestUrl = bundle.getString("requestUrl");
        phone = bundle.getString("phone");
    }

    /**
     * Only empty input is rejected here; any non-empty text, whatever its length, goes to the
     * server.
     */
    private void submitCaptcha() {
        if (Utils.isStringEmpty(captchaInput.getText().toString())) {
            TeacherToast.getCustomToast("验证码有误，请重新输入", true);
            return;
        }
        hashMapParams = this.createParams();
        requestCaptchaCode();
    }

    private void requestCaptchaCode() {
        BaseCommonRequestManager.getInstance().requestCode(requestUrl, hashMapParams, this);
    }

    /**
     * The statistics event is logged for both outcomes, with status set to "success" or "fail"
     * before the branch.
     */
    @Override
    public void callbackMessage(boolean success, String mObject, int errorCode) {
        String status = "success";
        if (!success) {
            status = "fail";
        }
        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "graph_vertification_confirm_button_click", status);
        if (success) {
            TeacherToast.getCustomToast("验证码已发送", true);
            // Event 1087 carries the server reply in mObject to whoever listens, and is sent
            // before finish so it goes out while this screen still exists.
            EventCenterManager.EventMessage invitecodeMessage = new EventCenterManager.EventMessage(1087);
            invitecodeMessage.mObject = mObject;
            EventCenterManager.synSendEvent(invitecodeMessage);
            finish();
        } else {
            // mObject is the server's error text here; refreshing the image means the next submit
            // reads the token of a new image, not the one just used.
            mImageCodeManage.refreshImageCode();
            captchaInput.setText("");
            TeacherToast.getCustomToast(mObject, true);
        }
    }

    /**
     * The token is read at call time, so it must belong to the image currently shown; the returned
     * map is the hashMapParams field itself.
     */
    public HashMap createParams() {
        hashMapParams.clear();
        hashMapParams.put("user_code", phone);
        String param = DeviceInfoManager.getDeviceInfo().getDeviceId();
        hashMapParams.put("imei", param);
        param = captchaInput.getText().toString();
        hashMapParams.put("captchaCode", param);
        param = mImageCodeManage.getToken();
        hashMapParams.put("captchaToken", param);
        return hashMapParams;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatch by view id; any other id falls through to the tracking call only.
        int id = v.getId();
        if (id == R.id.teacher_captcha_positive_button) {
            submitCaptcha();
        } else if (id == R.id.captcha_change_btn) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "graph_change_click");
            mImageCodeManage.refreshImageCode();
        } else if (id == R.id.teacher_captcha_negative_button) {
            this.finish();
        }
        // Runs after every branch, including after finish has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_captcha_layout);

        readIntentExtras();

        submitButton = (Button) findViewById(R.id.teacher_captcha_positive_button);
        submitButton.setOnClickListener(this);

        changeButton = (TextView) findViewById(R.id.captcha_change_btn);
        changeButton.setOnClickListener(this);
        captchaImage = (AutoDownloadImgView) findViewById(R.id.captcha_img);
        captchaInput = (EditText) findViewById(R.id.captcha_input_text);
        captchaInput.requestFocus();

        // The manager must exist before any click, since onClick and createParams both dereference
        // it.
        mImageCodeManage = new CommonImageCodeManager();
        mImageCodeManage.setAutoDownloadImgView(captchaImage, new CommonImageCodeManager.OnDownImageCodeStatusListener() {

            @Override
            public void onDownImageStatus(boolean success, String msg) {
                // Only a failed download is surfaced; success needs no feedback because the image
                // itself appears.
                if (!success) {
                    TeacherToast.getCustomToast("验证码获取失败");
                }
            }
        });
        // Loads the first image so a token is available before the user can submit.
        mImageCodeManage.refreshImageCode();
        findViewById(R.id.teacher_captcha_negative_button).setOnClickListener(this);
    }
}
