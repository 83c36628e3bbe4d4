/*
 * A customer-service hotline row: tapping its text may log a statistics event and then opens the
 * phone dialer with the stored number. The number defaults to the primary_teacher_service_number
 * string resource, loaded together with the text view in onFinishInflate. The view therefore has
 * to be inflated from XML before setAlertString or a tap, and setPhoneNum only keeps its value
 * when called after inflation. The dial intent is started through the view's Context.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherHotLine extends LinearLayout implements View.OnClickListener {

    private TextView serverText;

    /**
     * 联系电话
     */
    private String phoneNum;

    private Fragment fragment;

    /**
     * eventId and eventLabel are logged only when both are non-empty.
     */
    private String eventId;

    private String eventLabel;

    /**
     * context
     */
    private Context context;

    public TeacherHotLine(Context context) {
        super(context);
        bindContext(context);
    }

    public TeacherHotLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindContext(context);
    }

    public TeacherHotLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindContext(context);
    }

    private void bindContext(Context context) {
        this.context = context;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // If only one of the two is set, the event is skipped, but the number is still dialled.
        if (!Utils.isStringEmpty(eventId) && !Utils.isStringEmpty(eventLabel)) {
            TeacherStatisticsManager.onEvent(eventId, eventLabel);
        }
        dialServiceNumber();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 在OnFinishInflate方法中初始化成员变量与绑定监听事件等
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Any setPhoneNum call made before inflation finishes is overwritten by the resource value
        // here.
        phoneNum = context.getResources().getString(R.string.primary_teacher_service_number);
        serverText = (TextView) findViewById(R.id.teacher_hot_line_tx_custom_server);
        serverText.setOnClickListener(this);
    }

    /**
     * 功能说明: 拨打联系电话
     */
    public void sendCall() {
        try {
            // ACTION_DIAL opens the dialer with the number already filled in, and the user must
            // still press call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNum));
            // This flag lets startActivity work even when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 调用startActivity方法发送意图给系统
            context.startActivity(intent);
        } catch (Exception e) {
            // If no app can handle the intent, the exception is caught and only printed, so the
            // tap does nothing visible.
            e.printStackTrace();
        }

    }

    /**
     * 功能说明: 设置客服热线提示文本内容
     *
     * @param alert
     */
    public void setAlertString(String alert) {
        serverText.setText(alert);

    }

    public void setClickOP(String eventId, String eventLabel) {
        this.eventId = eventId;
        this.eventLabel = eventLabel;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPhoneNum(String phoneNum) {
        // A null or empty number is ignored, and the previous number stays.
        if (!Utils.isStringEmpty(phoneNum)) {
            this.phoneNum = phoneNum;
        }
    }

    private void dialServiceNumber() {
        sendCall();
    }
}
