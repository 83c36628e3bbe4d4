/*
 * Lets a teacher edit the postal delivery address and the shipping method. onCreate binds the
 * views, fills them and the region and shipping fields from the cached TeacherInfo, and registers
 * for events 1016 and 1085, which onDestroy removes. Region codes and names reach the fields from
 * a chooser result or from event 1085, and the shipping type comes from the two ShipTypeView
 * toggles. On submit, checkAndSubmit validates the inputs in order and submitAddress sends them.
 * On success it broadcasts events, refreshes the teacher info and closes the screen.
 */
package com.sybelio.teacher.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherShippingTypeAddrMotifyParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.register.TeacherRegisterChooseAddressActivity;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.teacher.view.ShipTypeView;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherAddrActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener,
        View.OnClickListener {
    
    /**
     * Compared against the result code, not the request code, in onActivityResult.
     */
    public static int REQUEST_CODE_FOR_CHOOSE_REGION = 2;
    
    /**
     * Intent extra key under which the region arrives as a JSON string.
     */
    public static String REQUEST_STRING_FOR_CHOOSE_REGION = "region";
    
    private TeacherCommonHeaderView headerView;
    
    private ClearEditText nameEdit;

    private ClearEditText phoneEdit;
    
    private TextView schoolText;
    
    private TextView addressText;
    
    private TextView detailAddressText;
    
    private TextView postCodeText;
    
    private ShipTypeView emsView;
    
    private ShipTypeView expressView;
    
    /**
     * Taken from the teacher info and sent back unchanged, since no input view edits it.
     */
    private String realName;
    
    /**
     * Holds express or ems once a choice is made; checkAndSubmit rejects anything else, including
     * null.
     */
    private String shippingType;
    
    private String provinceName;
    
    private String cityName;
    
    private String countyName;
    
    /**
     * Zero means no region is set; checkAndSubmit refuses to submit while any code is zero or any
     * name is empty.
     */
    private int provinceCode;
    
    private int cityCode;
    
    private int countyCode;
    
    /**
     * The phone as loaded, so an unchanged phone that fails the digit check can still pass
     * validation.
     */
    private String originalPhone;
    
    /**
     * Created in initView, so submitAddress depends on initView having run first.
     */
    private Dialog loadingDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_addr_info);
        // The views must exist before loadTeacherInfo writes into them.
        initView();
        loadTeacherInfo();
        regeisterNotify();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the two registrations made by regeisterNotify in onCreate.
        deleterNotify();
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    public void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_addr_title);
        headerView.setCenterText("我的地址");
        headerView.setOnClickBackListener(this);
        nameEdit = (ClearEditText) findViewById(R.id.teacher_name);
        phoneEdit = (ClearEditText) findViewById(R.id.teacher_phone);
        schoolText = (TextView) findViewById(R.id.teacher_school);
        addressText = (TextView) findViewById(R.id.teacher_addr);
        detailAddressText = (TextView) findViewById(R.id.teacher_detail_addr);
        postCodeText = (TextView) findViewById(R.id.teacher_post);
        expressView = (ShipTypeView) findViewById(R.id.ship_express);
        emsView = (ShipTypeView) findViewById(R.id.ship_ems);
        
        findViewById(R.id.rel_teacher_addr).setOnClickListener(this);
        findViewById(R.id.rel_motify_phone).setOnClickListener(this);
        findViewById(R.id.btn_commite).setOnClickListener(this);
        // Clicks on both shipping views and the three rows all go to onClick.
        expressView.setOnClickListener(this);
        emsView.setOnClickListener(this);
        expressView.setContent("普通快递", "市、县可到达");
        emsView.setContent("邮局邮递", "乡、镇、村可到达");
        
        // Created once here and reused on every submission.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");
    }
    
    /**
     * The checks run in order and stop at the first failure, which is reported with a toast; an
     * empty name, phone, detail address or post code is allowed.
     */
    private void checkAndSubmit() {
        if (provinceCode == 0 || Utils.isStringEmpty(provinceName) || cityCode == 0
                || Utils.isStringEmpty(cityName) || countyCode == 0 || Utils.isStringEmpty(countyName)) {
            TeacherToast.getCustomToast("请先选择地址");
            return;
        }
        String name = nameEdit.getText().toString();
        if (!Utils.isStringEmpty(name)) {
            // handleText counts ASCII as 1 and other characters as 2, so 20 units means 10 Chinese
            // or 20 Latin characters; an 11-character Chinese name gives 22 and is rejected.
            int handleLength = handleText(name);
            if (handleLength > 20) {
                TeacherToast.getCustomToast("中文不能超过10个，英文不超过20个");
                return;
            }
        }
        String phoneNum = phoneEdit.getText().toString();
        if (!Utils.isStringEmpty(phoneNum)) {
            // A phone that Utils.isNum rejects passes only if it equals the loaded one, so an
            // untouched stored value never blocks submitting.
            if (!Utils.isNum(phoneNum) && !Utils.isStringEquals(phoneNum, originalPhone)) {
                TeacherToast.getCustomToast("只能输入数字");
                return;
            }
        }
        String detailAddress = detailAddressText.getText().toString();
        if (!Utils.isStringEmpty(detailAddress)) {
            if (Utils.containsEmoji(detailAddress)) {
                TeacherToast.getCustomToast("详细地址格式不正确");
                return;
            }
        }
        String postCode = postCodeText.getText().toString();
        if (!Utils.isStringEmpty(postCode)) {
            // Only the length is checked: any six characters pass, while five or seven do not.
            if (postCode.length() != 6) {
                TeacherToast.getCustomToast("邮政编码只能是6位");
                return;
            }
        }
        if (!Utils.isStringEquals(shippingType, "express")
                && !Utils.isStringEquals(shippingType, "ems")) {
            TeacherToast.getCustomToast("请选择配送方式");
            return;
        }
        submitAddress();
    }
    
    private void submitAddress() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Sends the current view text for address detail, post code, name and phone, together with
        // the stored region, shipping type and real name.
        TeacherShippingTypeAddrMotifyParameter payload = new TeacherShippingTypeAddrMotifyParameter(
                provinceCode, provinceName, cityCode, cityName, countyCode, countyName,
                detailAddressText.getText().toString(), postCodeText.getText().toString(),
                nameEdit.getText().toString(), shippingType, phoneEdit.getText().toString(),
                realName);
        TeacherRequestFactory.request(payload, new TeacherApiListener() {
            
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On success, event 1017 is sent, the cached teacher info is re-requested and
                // event 5009 follows before the screen closes.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1017));
                TeacherToast.getCustomToast("地址修改成功");
                RefreshTeacherInfoData.getInstance().request(null);
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5009));
                TeacherAddrActivity.this.finish();
            }
            
            @Override
            public void onApiCompleted(NetworkResponse response) {
                
            }
            
            @Override
            public void onApiError(int errorCode, String msg) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The message shown is chosen by CommonRequestErrorUtil from the error code and
                // the server message.
                TeacherToast.getCustomToast(CommonRequestErrorUtil.getApiError(
                        TeacherAddrActivity.this, errorCode, msg));
            }
        });
    }
    
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two shipping views toggle each other, so exactly one is checked and shippingType
        // matches it.
        switch (v.getId()) {
            case R.id.ship_express:
                shippingType = "express";
                expressView.setChecked(true);
                emsView.setChecked(false);
                break;
            case R.id.ship_ems:
                shippingType = "ems";
                emsView.setChecked(true);
                expressView.setChecked(false);
                break;
            case R.id.rel_teacher_addr:
                // Opens the region chooser in area mode starting at region code 0; the chosen
                // region is applied when onActivityResult or event 1085 supplies it.
                Intent intent = new Intent(TeacherAddrActivity.this,
                        TeacherRegisterChooseAddressActivity.class);
                intent.putExtra("key_is_sele_area", true);
                intent.putExtra("region_code", "0");
                intent.putExtra("TOP_TITLE", "选择地址");
                startActivity(intent);
                overridePendingTransition(R.anim.teacher_push_bottom_in,
                        R.anim.anim_avoid_black_screen);
                break;
            case R.id.btn_commite:
                checkAndSubmit();
                break;
            default:
                break;
        }
        // Reports every click to the analytics helper after its case has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    
    @Override
    public void onClickBackListener(int mID) {
        switch (mID) {
            // Only header id 0 closes the screen; other ids are ignored.
            case 0:
                finish();
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == REQUEST_CODE_FOR_CHOOSE_REGION) {
            // The region arrives as a JSON string; an empty or missing one leaves the fields
            // unchanged.
            String region = data.getStringExtra(REQUEST_STRING_FOR_CHOOSE_REGION);
            if (!Utils.isStringEmpty(region)) {
                try {
                    JSONObject regionObject = new JSONObject(region);
                    // optInt gives 0 and optString an empty string for a missing key, so a partial
                    // region fails the check in checkAndSubmit.
                    provinceCode = regionObject.optInt("province_code");
                    provinceName = regionObject.optString("province_name");
                    cityCode = regionObject.optInt("city_code");
                    cityName = regionObject.optString("city_name");
                    countyCode = regionObject.optInt("county_code");
                    countyName = regionObject.optString("county_name");
                } catch (Exception e) {
                }
                // Parse errors are swallowed, and the label is rebuilt from whatever the fields
                // hold: province, city and county names joined by single spaces.
                addressText.setText(provinceName + " " + cityName + " " + countyName);
            }
        }
    }
    
    private void loadTeacherInfo() {
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        // Without cached teacher info every field keeps its default, so the codes are zero and
        // submitting is refused until a region is chosen.
        if (teacherInfo != null) {
            realName = teacherInfo.real_name;
            nameEdit.setText(teacherInfo.receiver);
            schoolText.setText(teacherInfo.school_name);
            detailAddressText.setText(teacherInfo.detail_address);
            phoneEdit.setText(teacherInfo.receiver_phone);
            originalPhone = teacherInfo.receiver_phone;
            provinceCode = teacherInfo.province_code;
            provinceName = teacherInfo.province_name;
            cityCode = teacherInfo.city_code;
            cityName = teacherInfo.city_name;
            countyCode = teacherInfo.county_code;
            countyName = teacherInfo.county_name;
            addressText.setText(provinceName + " " + cityName + " " + countyName);
            postCodeText.setText(teacherInfo.post_code);
            
            shippingType = teacherInfo.shipping_type;
            // An absent or unknown shipping type becomes express, so after loading exactly one
            // option is checked.
            if (!Utils.isStringEquals(shippingType, "express")
                    && !Utils.isStringEquals(shippingType, "ems")) {
                shippingType = "express";
            }
            if (Utils.isStringEquals(shippingType, "express")) {
                expressView.setChecked(true);
                emsView.setChecked(false);
            } else if (Utils.isStringEquals(shippingType, "ems")) {
                emsView.setChecked(true);
                expressView.setChecked(false);
            } else {
                emsView.setChecked(false);
                expressView.setChecked(false);
            }
        }
    }
    
    public void regeisterNotify() {
        EventCenterManager.addEventListener(1016, this);
        EventCenterManager.addEventListener(1085, this);
    }
    
    public void deleterNotify() {
        EventCenterManager.deleteEventListener(1016, this);
        EventCenterManager.deleteEventListener(1085, this);
    }
    
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        switch (msg.mEvent) {
            case 1016:
                TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
                if (teacherInfo != null) {
                    // Puts the account mobile, not the receiver phone, into the phone field;
                    // originalPhone is not updated.
                    phoneEdit.setText(teacherInfo.user_mobile);
                }
                break;
            case 1085:
                try {
                    // The event object must be a JSONObject; a failed cast or a null object is
                    // caught, and the fields keep whatever values were set before the failure.
                    JSONObject regionObject = (JSONObject) msg.mObject;
                    provinceCode = regionObject.optInt("province_code");
                    provinceName = regionObject.optString("province_name");
                    cityCode = regionObject.optInt("city_code");
                    cityName = regionObject.optString("city_name");
                    countyCode = regionObject.optInt("county_code");
                    countyName = regionObject.optString("county_name");
                } catch (Exception e) {
                }
                addressText.setText(provinceName + " " + cityName + " " + countyName);
                break;
            default:
                break;
        }
    }
    
    /**
     * Display width used for the name limit: each char below 128 counts 1 and every other char 2,
     * e.g. "Li雷" gives 1+1+2 = 4, while empty text gives 0.
     */
    public int handleText(String textContent) {
        if (Utils.isStringEmpty(textContent)) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < textContent.length(); i++) {
            if (textContent.charAt(i) < 128) {
                length += 1;
            } else {
                length += 2;
            }
        }
        return length;
    }
    
}
