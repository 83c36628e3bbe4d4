/*
 * Shows the teacher's agent contact card and lets the user dial the agent. onCreate loads the
 * agent's name, mobile and avatar URL from the shared teacher info, and then initView binds them
 * to the views. A tap on the call button opens a confirm dialog whose confirm action starts the
 * dialer with the mobile number, and the back image finishes the screen. loadAgentInfo must run
 * before initView, because initView displays the fields it fills.
 */
package com.sybelio.teacher.personal.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.userinfo.TeacherAgentInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;

public class TeacherServiceActivity extends MyBaseActivity implements View.OnClickListener {

    private AutoDownloadImgView avatarView;

    private Button callButton;

    private ImageView backView;

    private TextView nameView , idView;

    /**
     * Filled by loadAgentInfo and read by initView and by the call dialog's confirm action.
     */
    private String mobile, userName, avatarUrl;

    /**
     * 加载老师对应的代理人员信息
     */
    private void loadAgentInfo() {
        // Assumes the shared teacher info already holds an agent entry when this screen opens.
        TeacherAgentInfo info = TeacherInfoData.getInstance().getTeacherInfoItem().teacher_agent;
        mobile = info.mobile;
        userName = info.userName;
        avatarUrl = info.avatar;
    }

    private void initView() {
        nameView = (TextView) findViewById(R.id.server_name);
        idView = (TextView) findViewById(R.id.server_id);
        callButton = (Button) findViewById(R.id.server_call);
        avatarView = (AutoDownloadImgView) findViewById(R.id.server_head_icon);
        callButton.setOnClickListener(this);
        nameView.setText(userName);
        idView = (TextView) findViewById(R.id.server_id);
        String telephone = "手机号:";
        // Shows the phone number label followed by the agent's mobile.
        idView.setText(telephone.concat(mobile));
        callButton = (Button) findViewById(R.id.server_call);
        avatarView = (AutoDownloadImgView) findViewById(R.id.server_head_icon);
        avatarView.setUrl(avatarUrl, R.drawable.teacher_default_head_icon);
        callButton.setOnClickListener(this);

        backView = (ImageView) findViewById(R.id.server_back);
        backView.setOnClickListener(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.server_call) {
            String sureText = "呼叫";
            String cancelText = "取消";
            // The dialog has no title and shows the mobile number as its message; the confirm
            // button dials and the cancel button does nothing.
            BaseCustomDialog.getAlertDialog(this, null, mobile, new DialogFactory.DialogOnClickListener() {

                @Override
                @SuppressLint("MissingPermission")
                public void onClick() {
                    // Any failure to start the dialer, such as no app handling tel: links, is
                    // caught and printed, so the screen stays open.
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(mobile)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new DialogFactory.DialogOnClickListener() {

                @Override
                public void onClick() {
                }
            }, false, sureText, cancelText).show();
        }else if(id == R.id.server_back){
            finish();
        }
        // Every click, on either view, is reported to the analytics helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_teacher_service);
        loadAgentInfo();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
