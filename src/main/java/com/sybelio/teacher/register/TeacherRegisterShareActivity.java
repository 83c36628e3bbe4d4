/*
 * Invite screen shown after a class is created. It displays the teacher id with part of the text
 * styled, fills a share view once share info arrives, and moves on to the next screen when the
 * user closes it, presses back or finishes a share. onCreate registers for events 1046 and 1088,
 * which onDestroy unregisters. It then reads the teacher id and the if_blocked flag, builds the
 * views, binds them and requests the share info asynchronously. navigateNext chooses between the
 * guide video, the main activity or simply finishing. The ifBlocked flag decides which statistics
 * events are logged for several clicks.
 */
package com.sybelio.teacher.register;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.share.ShareInfoConstant;
import com.sybelio.teacher.share.TeacherShareActivity;
import com.sybelio.teacher.view.TeacherShareView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherRegisterShareActivity extends MyBaseActivity implements View.OnClickListener {
    private LinearLayout inviteContainer;
    private ImageView closeView;
    private TextView teacherIdView;
    /**
     * Stays empty when no teacher info is loaded, so the id text is formatted with an empty
     * string.
     */
    private String teacherId = "";
    private TeacherShareView shareView;
    /**
     * The false default is overwritten in initData, where a missing extra counts as true.
     */
    private boolean ifBlocked = false;
    private TeacherBaseDialog confirmDialog;
    private ShareInfoConstant shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle_teacher_invite_layout);
        setIsShowUpdateDialog(false);
        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","create_class_success_pop_up");
        // The order matters: initData sets teacherId and ifBlocked before bindTeacherId uses them,
        // and initView assigns the view fields before the bind methods touch them.
        registerEventListeners();
        initData();
        initView();
        bindTeacherId();
        bindClickListeners();
        shareInfo = ShareInfoConstant.getInstance();
        // On success the share view receives the same four keys the share button later puts in its
        // intent; an error is ignored, so the share view keeps whatever data it already had.
        shareInfo.requestShareInfo(new ILoadDataListener() {
            @Override
            public void success(YQZYReqType type) {
                // Guards against the callback arriving when shareView was not found in the layout.
                if(shareView != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title",shareInfo.getmShareTitle());
                    bundle.putString("key_content", shareInfo.getmShareContent());
                    bundle.putString("key_share_url",shareInfo.getmShareUrl());
                    bundle.putString("key_share_from", "邀请学生加入");
                    shareView.setData(bundle);
                }
            }

            @Override
            public void error(YQZYReqType type, int errorCode, String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same two event codes registered in onCreate.
        unregisterEventListeners();
    }

    private void registerEventListeners() {
        EventCenterManager.addEventListener(1046, this);
        EventCenterManager.addEventListener(1088, this);
    }

    private void unregisterEventListeners() {
        EventCenterManager.deleteEventListener(1046, this);
        EventCenterManager.deleteEventListener(1088, this);
    }

    private void initData(){
        if (TeacherInfoData.getInstance().getTeacherInfoItem() != null) {
            // The numeric user id is turned into a string by concatenating it with an empty
            // string.
            teacherId = TeacherInfoData.getInstance().getTeacherInfoItem().user_id+"";
        }
        // A missing extra is treated as blocked (true).
        ifBlocked = getIntent().getBooleanExtra("if_blocked",true);
    }


    private void navigateNext(){
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        // Without teacher info the method returns before finish, so close, back and share
        // completion leave the screen open.
        if (teacherInfo == null) {
            return ;
        }
        // The guide video is shown once, and only to English teachers while the preference flag is
        // set; the flag is cleared before navigating so it is not shown again.
        if (SharedPreferencesManager.getBoolean("shared_preferences_set","shared_preferences_need_show_guide_video",false) && "ENGLISH".equals(teacherInfo.subject)) {
            SharedPreferencesManager.putBoolean("shared_preferences_set","shared_preferences_need_show_guide_video",false);
            // This activity's own extras are forwarded to the guide video screen.
            YQRouter.getIntance().build("guide_video").withBundle(getIntent().getExtras()).navigation(this);
        }else if (Utils.isStringEquals(teacherInfo.redirectModule, "M_MATH") || (Utils.isStringEmpty(teacherInfo.redirectModule) && Utils.isStringEquals(teacherInfo.subject, "MATH"))){

        } else {
            try {
                // The main module service is looked up by name; any failure in the lookup or
                // navigation is printed and the screen still finishes.
                IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                mainService.goTeacherMainActivity(TeacherRegisterShareActivity.this, getIntent().getExtras());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every branch that passed the null check ends by closing this screen.
        finish();
    }

    private void bindTeacherId() {
        // The teacherId is inserted into the string resource through its format argument.
        String text = getResources().getString(R.string.teacher_register_share_teacher_id, teacherId);
        SpannableString spannableString = new SpannableString(text);
        // The style covers everything from index 6 to the end of the text, so the formatted string
        // must have at least six characters.
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.TeacherCreateClazzSuccessTextStyle), 6, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        teacherIdView.setText(spannableString);
        // Passes the blocked flag on so the share view can adjust its own behavior.
        shareView.setIfBlockedWhileLogin(ifBlocked);
    }

    private void bindClickListeners(){
        closeView.setOnClickListener(this);
        teacherIdView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.teacher_guide_tx_share_alert) {
            // Blocked and unblocked users log different statistics events for the same share
            // click.
            if (ifBlocked) {
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","create_class_success_invite_student_button_click");
            }else {
                TeacherStatisticsManager.onEvent("register","page_select_share");
            }
            Intent shareIntent = new Intent(TeacherRegisterShareActivity.this, TeacherShareActivity.class);
            // The share values are read at click time from the shared ShareInfoConstant instance.
            shareIntent.putExtra("key_title",shareInfo.getmShareTitle());
            shareIntent.putExtra("key_content",shareInfo.getmShareContent());
            shareIntent.putExtra("key_share_url",shareInfo.getmShareUrl());
            shareIntent.putExtra("key_share_from", "邀请学生加入");
            startActivity(shareIntent);
        }else if (id == R.id.iv_invite_join_close) {
            if (ifBlocked) {
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","create_class_success_close_button_click");
            }
            navigateNext();
        }else if (id == R.id.tv_invite_join_teacher_id) {
            // The dialog is built once and reused; its only button dismisses it.
            if (confirmDialog == null) {
                confirmDialog = new TeacherBaseDialog(this,"什么是老师号？", getResources().getString(R.string.register_share_dialog_message), new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        confirmDialog.dismiss();
                    }
                }, null, false, "我知道了", null);
            }
            // Checks first so that repeated taps do not show a dialog that is already visible.
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView() {
        inviteContainer = (LinearLayout) findViewById(R.id.ll_invite_join_gb);
        closeView = (ImageView) findViewById(R.id.iv_invite_join_close);
        teacherIdView = (TextView) findViewById(R.id.tv_invite_join_teacher_id);
        shareView = (TeacherShareView) findViewById(R.id.shared_layout);
        //add top image
        ImageView invitedTopImage = new ImageView(this);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decode only fills outWidth and outHeight without
        // creating a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.middle_teacher_invite_join_bg_top, options);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (DeviceInfo.getScreenWidth() * 1.0 / options.outWidth * options.outHeight));
        invitedTopImage.setLayoutParams(layoutParams);
        invitedTopImage.setBackgroundResource(R.drawable.middle_teacher_invite_join_bg_top);
        // addView appends the image after the children already in the container.
        inviteContainer.addView(invitedTopImage);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage ecmsg) {
        super.onHandleEvent(ecmsg);
        int event = ecmsg.mEvent;
        switch (event) {
            // A share cancel is only logged and does not leave the screen.
            case 1088:
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","create_class_success_share_cancel_button_click");
                break;
            case 1046:
                // The payload is expected to be a JSONObject; the channel is logged only when
                // "result" is true.
                JSONObject jo = (JSONObject) ecmsg.mObject;
                if (jo != null) {
                    if (jo.optBoolean("result")) {
                        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","create_class_success_share_button_click",jo.optString("channel"));
                    }
                }

                // Navigation happens whatever the share result was, even when the payload is null.
                navigateNext();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing animation applies; 0 means the screen underneath
        // gets no enter animation.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back follows the same path as the close button, and nothing
        // happens when no teacher info is loaded.
        navigateNext();
    }

    /**
     * Exposes the blocked flag read from the intent in initData.
     */
    public boolean isIfBlockedWhileLogin() {
        return ifBlocked;
    }
}
