/*
 * A recording-screen variant of HomeWorkRecordingFragment with its own layout. It inflates that
 * layout, binds the widgets into the base class's fields, and routes clicks to the base record,
 * upload and cancel actions. It also maps numeric view states to button images and a spinning ring
 * animation. Both restart and finish go through a confirmation dialog before finishOrRestartRecord
 * runs.
 */
package com.sybelio.teacher.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.teacher.R;
import com.sybelio.teacher.record.HomeWorkRecordingFragment;
import com.sybelio.view.toast.YQZYToast;

public class MiddleHomeWorkRecordingFragment extends HomeWorkRecordingFragment {

    private ImageView recordAnimView;

    private TextView actionText;

    private ImageView restartButton;

    @Override
    protected void showPlayingUi() {
        super.showPlayingUi();
    }

    @Override
    protected void showRecordingUi() {
        super.showRecordingUi();
    }

    /**
     * The main button toggles recording or playback, restart asks for confirmation, OK uploads and
     * close cancels; every click is tracked afterwards.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.middle_record_play_btn) {
            onRecordActionClick();
        } else if (id == R.id.middle_restart_record_upload_btn) {
            // Passing false makes the dialog offer a restart rather than a finish.
            setButtonsLocked(false);
        } else if (id == R.id.middle_ok_record_upload_btn) {//点击上传
            uploadRecord();
        }else if(id==R.id.middle_close_btn){
            handleRecordCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout; all widget lookups happen later in bindViews.
        return inflater.inflate(R.layout.middle_homework_record_fragmnet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class's view fields stay null until this binding runs.
        bindViews(view);
    }

    @Override
    public void reSetCurrentFailNum() {

    }

    @Override
    public void showFailedDailog(String url, int duration) {

    }

    /**
     * Opens the base class's helpLoadUrl in the common web view activity under the same "load_url"
     * extra used elsewhere.
     */
    @Override
    public void skipToHelp() {
        Intent i = new Intent(getActivity(), TeacherCommonWebViewActivity.class);
        i.putExtra("load_url", helpLoadUrl);
        startActivity(i);
    }

    /**
     * Fills the base class's fields (playLoadingView, hintText, timeText, secondaryButton,
     * noticeView, primaryButton) along with this class's own views.
     */
    private void bindViews(View view) {
        playLoadingView = (CustomAnimationList) view
                .findViewById(R.id.middle_record_play_btn);
        hintText = (TextView) view.findViewById(R.id.middle_record_state_tips);
        actionText = (TextView) view
                .findViewById(R.id.middle_record_tips);
        timeText = (TextView) view
                .findViewById(R.id.middle_text_record_time);
        secondaryButton = (TextView) view
                .findViewById(R.id.middle_close_btn);
        restartButton = (ImageView) view
                .findViewById(R.id.middle_restart_record_upload_btn);
        noticeView = (TextView) view.findViewById(R.id.middle_restart_record_upload_txt);
        primaryButton = (TextView) view.findViewById(R.id.middle_ok_record_upload_btn);
        recordAnimView = (ImageView) view.findViewById(R.id.middle_record_btn_anim);
        // The upload button starts disabled.
        primaryButton.setEnabled(false);
        playLoadingView.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        restartButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        // Durations over 60 seconds are phrased in minutes. For example, 120 gives the
        // whole-minute text with "2", and 90 gives minutes "1" and seconds "30". Exactly 60 falls
        // to the seconds-only text with "60".
        if(maxDurationSeconds>60){
            if(maxDurationSeconds%60==0){
                actionText.setText(getString(R.string.teacher_record_tip11_text, ""+maxDurationSeconds/60));
            }else{
                actionText.setText(getString(R.string.teacher_record_tip1_text,""+ maxDurationSeconds/60, ""+maxDurationSeconds%60));
            }
        }else{
            actionText.setText(getString(R.string.teacher_record_tip111_text, ""+maxDurationSeconds));
        }
        actionText.setTextColor(getResources().getColor(R.color.teacher_record_upload_btn_enable_color));
    }

    @Override
    protected void onRecordingHook() {
        super.onRecordingHook();
        // After the base hook, a toast asks the user to enable recording permission in settings;
        // it is skipped when the activity is gone or finishing.
        if(getActivity()!=null&&!getActivity().isFinishing()){
            YQZYToast.getCustomToast("请在设置中开启录音权限").show();
        }
    }

    @Override
    protected void showPlaybackStoppedUi(boolean hitEndDuration) {
        super.showPlaybackStoppedUi(hitEndDuration);
    }

    @Override
    protected void setButtonsLocked(final boolean isFinish) {
        String tip;
        if (isFinish) {
            tip = getString(R.string.teacher_finish_record_tip);
        } else {
            tip = getString(R.string.teacher_restart_record_tip);
        }
        // Kept in the base class's alertDialog field so both listeners can dismiss it. OK then
        // runs finishOrRestartRecord with the same flag, and cancel only dismisses.
        alertDialog = BaseCustomDialog.getAlertDialog(getActivity(),
                "", tip,
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        alertDialog.dismiss();
                        finishOrRestartRecord(isFinish);
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        alertDialog.dismiss();

                    }
                }, true, getString(R.string.teacher_ok_btn_text),
                getString(R.string.teacher_cancel_btn_text));
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    protected void setViewState(int state) {
        // State 1 shows the start-record image with the ring hidden, and 2 shows the play image
        // with the ring hidden. State 4 shows the stop image and spins the ring, and 3 shows the
        // start-record image and spins a visible ring. Any other value leaves the views unchanged.
        switch (state) {
            case 1:
                //开始录制
                playLoadingView.setImageResource(R.drawable.middle_start_record_btn_selector);
                // Clearing first stops any spin started by state 3 or 4 before the ring is hidden.
                recordAnimView.clearAnimation();
                recordAnimView.setVisibility(View.GONE);
                break;
            case 2:
                //点击播放
                playLoadingView.setImageResource(R.drawable.middle_click_play_default);
                recordAnimView.clearAnimation();
                recordAnimView.setVisibility(View.GONE);
                break;
            case 4:
                //点击停止,录音中
                playLoadingView.setImageResource(R.drawable.middle_click_stop_default);
                // Spins the ring about its own center every 2000 ms, repeating forever at a
                // constant speed. State 4 does not change the ring's visibility, so it shows only
                // if it was already visible.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator linearInterpolator = new LinearInterpolator();
                rotateAnimation.setInterpolator(linearInterpolator);
                rotateAnimation.setDuration(2000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setFillAfter(true);
                recordAnimView.startAnimation(rotateAnimation);
                break;
            case 3:
                playLoadingView.setImageResource(R.drawable.middle_start_record_btn_selector);
                recordAnimView.setVisibility(View.VISIBLE);
                RotateAnimation rotateAnimation1 = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator linearInterpolator1 = new LinearInterpolator();
                rotateAnimation1.setInterpolator(linearInterpolator1);
                rotateAnimation1.setDuration(2000);
                rotateAnimation1.setRepeatCount(Animation.INFINITE);
                rotateAnimation1.setFillAfter(true);
                recordAnimView.startAnimation(rotateAnimation1);
                break;
        }
    }
}
