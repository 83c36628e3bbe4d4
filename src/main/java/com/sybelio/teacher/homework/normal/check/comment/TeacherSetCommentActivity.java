/*
 * Screen where a teacher sets a points award and writes a text comment or attaches a recorded
 * voice comment before sending. The activity is the View half of an MVP pair. It builds the
 * widgets and forwards user actions (template pick, voice play or delete, send, award changes) to
 * TeacherSetCommentPresenter. The presenter calls back into view methods such as showRecordInfo,
 * setIntegralInfo, showLoading and cancelDialog. The award value is stored in the presenter; the
 * activity only clamps it to 0–100 and keeps the award widget's plus and minus buttons in step.
 * Voice and text modes exclude each other: a recording hides the text area and disables the
 * template button, and deleting the recording restores both.
 */
package com.sybelio.teacher.homework.normal.check.comment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.check.comment.contract.TeacherSetCommentContract;
import com.sybelio.teacher.homework.normal.check.comment.presenter.TeacherSetCommentPresenter;
import com.sybelio.teacher.image.UploadSuccessMessageData;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.view.TeacherSetAwardsView;
import com.sybelio.utils.Utils;

/**
 * 设置评论页面
 *
 */
public class TeacherSetCommentActivity extends MVPActivity<TeacherSetCommentContract.Presenter, TeacherSetCommentContract.View>
        implements TeacherSetCommentContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener, TeacherSetAwardsView.TeacherHomeworkAwardsListener {

    private View voiceLayout;
    private View textLayout;
    private TeacherSetAwardsView awardsView;
    private TextView contentNumView;
    private ImageButton voiceDeleteButton;
    private TextView voiceLengthView;
    private TextView templateView;
    private EditText commentEditText;
    private TeacherCommonHeaderView titleHeaderView;
    private TextView xuedouCostView;
    /**
     * Reassigned on every showLoading call, so cancelDialog can only dismiss the most recently
     * created dialog.
     */
    private Dialog loadingDialog;
    private AutoDownloadImgView teacherHeadIcon;
    private CustomAnimationList voiceAnimationList;

    @Override
    protected int initStatusBarHeight() {
        // Returns the layout resource id teacher_layout_set_comments.
        return R.layout.teacher_layout_set_comments;
    }

    @Override
    protected void initView2() {
        // The order matters: initView assigns the fields that initData (awardsView) and
        // addListeners (titleHeaderView, templateView, commentEditText) dereference, so running it
        // later would throw NullPointerException.
        initView();
        initData();
        addListeners();
    }

    private void addListeners() {
        titleHeaderView.setOnClickBackListener(this);
        templateView.setOnClickListener(this);
        getView(R.id.voice_comment_bg).setOnClickListener(this);
        voiceDeleteButton.setOnClickListener(this);
        commentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit rewrites the counter from the current length, with 100 passed as the
                // limit; typing "abc" formats teacher_homework_content_num with 3 and 100. The
                // send text stays enabled whenever the sequence is non-null, including after
                // clearing to empty.
                if (s != null) {
                    contentNumView.setText(getString(R.string.teacher_homework_content_num, s.length(), 100));
                    titleHeaderView.setRightTextEnable(true);
                } else {
                    titleHeaderView.setRightTextEnable(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initData() {
        // The intent extras go to the presenter as they are, which may be null. The award widget
        // then starts at 0 within a 0–100 range, with minus disabled because it cannot go lower.
        presenter.initData(getIntent().getExtras());
        awardsView.setMinusEnable(false);
        awardsView.setMAX_NUMBER(100);
        awardsView.setMIN_NUMBER(0);
        awardsView.setAwardsTextInfo(0);
    }

    private void initView() {
        titleHeaderView = getView(R.id.teacher_set_comment_title);
        titleHeaderView.setCenterText("发奖励写评语");
        titleHeaderView.setRightText("发送");
        // Same blue as the enabled template button, so both read as active actions.
        titleHeaderView.setRightTextColor(Color.rgb(21, 166, 238));
        titleHeaderView.setRightTextEnable(true);
        templateView = getView(R.id.use_template);
        xuedouCostView = getView(R.id.primary_teacher_xuedou_cost);
        voiceLayout = getView(R.id.comment_voice_layout);
        textLayout = getView(R.id.comment_text_layout);
        teacherHeadIcon = getView(R.id.teacher_head_icon);
        voiceLengthView = getView(R.id.voice_length);
        voiceDeleteButton = getView(R.id.voice_delete_btn);
        awardsView = getView(R.id.primary_teacher_set_awards);
        awardsView.setmBottomLineVisible(View.GONE);
        awardsView.setTopLineVisible(View.GONE);
        awardsView.setAwardsListener(this);
        contentNumView = getView(R.id.content_num);
        contentNumView.setText(getString(R.string.teacher_homework_content_num, 0, 100));
        commentEditText = getView(R.id.comment_content);
        voiceAnimationList = (CustomAnimationList) findViewById(R.id.voice_animation);
    }

    @Override
    public void hideTemplateView() {
        templateView.setVisibility(View.GONE);
    }

    @Override
    public void setIntegralInfo(SpannableString integralInfo) {
        // Presenter callbacks may arrive after the screen starts closing, so widget updates are
        // skipped once finishing.
        if (!isFinishing()) {
            if (xuedouCostView != null) {
                xuedouCostView.setText(integralInfo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a template pick: the presenter gets "0" for a custom template and "1" otherwise
        // before the text is filled in. Setting the text fires the TextWatcher, which refreshes
        // the counter and send state.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                String text = data.getStringExtra("clickName");
                boolean isCustom = data.getBooleanExtra("isCustom", false);
                presenter.templateClick(isCustom ? "0" : "1");
                commentEditText.setText(text);
            }
        }
    }

    @Override
    @NonNull
    protected TeacherSetCommentContract.Presenter createPresenter() {
        return new TeacherSetCommentPresenter(this);
    }

    @Override
    @NonNull
    protected TeacherSetCommentContract.View createView() {
        return this;
    }

    @Override
    public void showRecordInfo(UploadSuccessMessageData uploadSuccessMessageData) {
        // Switches to voice mode. It hides the text area, greys out the template button, shows the
        // teacher's avatar and the recording length formatted by DateUtil, and stops any playback
        // animation.
        if (isFinishing()) {
            return;
        }
        textLayout.setVisibility(View.GONE);
        templateView.setEnabled(false);
        templateView.setTextColor(Color.rgb(198, 205, 209));
        teacherHeadIcon.setUrl(TeacherInfoData.getInstance().getTeacherInfoItem().avatar_url);
        voiceLayout.setVisibility(View.VISIBLE);
        voiceLengthView.setText(DateUtil.getSecondColonFormatTime(uploadSuccessMessageData.recordTime));
        voiceAnimationList.stopLoading();
    }

    @Override
    public String getComments() {
        // Returns "" rather than null when finishing or before the edit text exists, so callers
        // always get a string.
        if (!isFinishing()) {
            if (commentEditText != null) {
                return commentEditText.getText().toString();
            }
        }
        return "";
    }

    @Override
    public void onClickBackListener(int id) {
        // Id 0 is the back action, which stops all audio before finishing so playback does not
        // outlive the screen. Any other id is treated as send and handed to
        // presenter.goSetComments.
        if (id == 0) {
            AudioPlayManager.getInstance().stopAllAudio();
            finish();
        } else {
            presenter.goSetComments();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches by view id. The tracking call at the end runs for every click, including ids
        // that match no branch.
        int i = v.getId();
        if (i == R.id.use_template) {
            TeacherStatisticsManager.onEventInfo("m_wZiG7ZB0","award_operation_templet_click","");
            presenter.selectTemplate();
        } else if (i == R.id.voice_delete_btn) {
            // Leaves voice mode: restores the text area and the blue, enabled template button,
            // then lets the presenter discard the recording.
            textLayout.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.GONE);
            templateView.setEnabled(true);
            templateView.setTextColor(Color.rgb(21, 166, 238));
            presenter.deleteVoice();
        } else if (i == R.id.voice_comment_bg) {
            presenter.playVoice();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeacherStatisticsManager.onEventInfo("m_wZiG7ZB0","award_operation_load","");
    }

    @Override
    public void setAwards(View view, int number) {
        // The number is a delta added to the presenter's current award, and the sum is clamped to
        // 0–100. For example 95 + 10 = 105 shows 100 with add disabled, and 3 + (-5) = -2 shows 0
        // with minus disabled. Only the clamped value is stored.
        int temp = presenter.getIntegral() + number;
        if (temp <= 0) {
            awardsView.setMinusEnable(false);
            awardsView.setAddEnable(true);
            awardsView.setAwardsTextInfo(0);
            temp = 0;
        } else if (temp >= 100) {
            awardsView.setAwardsTextInfo(100);
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(false);
            temp = 100;
        } else {
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(true);
            awardsView.setAwardsTextInfo(temp);
        }
        presenter.setIntegral(temp);

    }

    @Override
    public void currentAwardNumber(int awardNumber) {
        // The award widget reports an absolute value here. Buttons are disabled only at exactly 0
        // or 100, and no clamping is applied. Unlike setAwards, this path also asks the presenter
        // to recalculate the total.
        if (awardNumber == 0) {
            awardsView.setMinusEnable(false);
            awardsView.setAddEnable(true);
        } else if (awardNumber == 100) {
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(false);
        } else {
            awardsView.setMinusEnable(true);
            awardsView.setAddEnable(true);
        }
        presenter.setIntegral(awardNumber);
        presenter.calculateTotalInterval();
    }

    @Override
    public void setAwardsTitleText(String text) {
        awardsView.setAwardsTitleText(text);
    }

    @Override
    public void showToast(String message) {
        if (!isFinishing()) {
            // Empty messages are dropped rather than shown as a blank toast.
            if (!Utils.isStringEmpty(message)) {
                TeacherToast.getCustomToast(message);
            }
        }
    }

    @Override
    public void showLoading(String message) {
        if (!isFinishing()) {
            if (!Utils.isStringEmpty(message)) {
                // A new dialog is built on each call, and the previous reference is overwritten.
                loadingDialog = BaseCustomDialog.getLoadingDialog(this, message);
                loadingDialog.show();
            }
        }
    }

    @Override
    public void cancelDialog() {
        if (!isFinishing()) {
            // Dismisses only when the dialog exists and is still visible.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void startAnimation() {
        if (!isFinishing()) {
            if (voiceAnimationList != null) {
                voiceAnimationList.startLoading();
            }
        }
    }

    @Override
    public void stopAnimation() {
        if (!isFinishing()) {
            if (voiceAnimationList != null) {
                voiceAnimationList.stopLoading();
            }
        }
    }
}
