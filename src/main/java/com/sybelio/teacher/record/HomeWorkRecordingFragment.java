/*
 * Records one audio clip, plays it back and uploads it inside a bottom dialog fragment, with
 * subclasses supplying the views, the view-state rendering and the failure dialog. Limits, upload
 * target and record id come from fragment arguments in onCreate. onRecordActionClick steps through
 * the states reported by the RecordResource singleton: start recording, stop it, then toggle
 * playback of the finished file. Recording and playback callbacks move the UI between the idle,
 * recording, playable and playing layouts. uploadRecord sends the file and posts event 5007 with
 * the server data, while a cancel posts 5007 with empty data, so listeners receive 5007 in both
 * cases.
 */
package com.sybelio.teacher.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.audioplayer1.AudioPlayStatus;
import com.sybelio.library.audioplayer1.OnAudioPlayListener;
import com.sybelio.library.recordengine.record.RecordAsyncTask;
import com.sybelio.library.recordengine.record.RecordResource;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.StudentUploadPicReturnData;
import com.sybelio.teacher.api.UploadPicApiParameter;
import com.sybelio.teacher.bean.StudentFileInfo;
import com.sybelio.teacher.homework.normal.set.BaseBottomDialogFragment;
import com.sybelio.teacher.image.UploadRequestManager;
import com.sybelio.teacher.image.UploadSuccessMessageData;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HomeWorkRecordingFragment extends BaseBottomDialogFragment implements
		View.OnClickListener, OnAudioPlayListener, EventCenterManager.OnHandleEventListener {

	/**
	 * Request code for the microphone permission; onRequestPermissionsResult matches it to decide
	 * whether recording may start.
	 */
	private static final int REQUEST_CODE_RECORD_AUDIO = 10002;

	public static final long MIN_RECORD_DURATION_MS = 2000;
	
	public static final long MAX_RECORD_DURATION_MS = 300000;

	public static final int SKIP_FROM_HOME = 1;

	public static final int SKIP_FROM_LIST = 2;

	/**
	 * Maximum clip length in whole seconds, derived in initData from a millisecond argument;
	 * compared against progress in seconds.
	 */
	protected int maxDurationSeconds = 0;

	/**
	 * Minimum clip length in milliseconds; a finished clip shorter than this is discarded in
	 * onResourcesCompleted.
	 */
	private int minDurationMs = 0;

	/**
	 * Set when progress hits the maximum and cleared again the next time showPlaybackStoppedUi
	 * runs.
	 */
	private boolean timeLimitReached = false;

	protected TextView timeText;

	protected LinearLayout controlLayout;

	protected ImageView leftIcon;

	protected ImageView rightIcon;

	protected CustomAnimationList recordLoadingLeft;

	protected CustomAnimationList recordLoadingRight;

	protected CustomAnimationList playLoadingView;

	protected TextView noticeView;

	protected TextView hintText;

	/**
	 * Absolute path of the finished recording; an empty string means there is nothing to play or
	 * upload.
	 */
	private String recordFilePath = "";

	/**
	 * Last recording progress in milliseconds, reused for the playable time display and as the
	 * uploaded record time.
	 */
	private int recordProgressMs;

	/**
	 * Tracks whether this fragment started playback of recordFilePath, so onStop, togglePlayback
	 * and onBackPress know whether to stop it.
	 */
	private boolean isPlaying = false;

	protected TextView primaryButton;

	protected TextView secondaryButton;

	protected TextView rerecordButton;

	protected ImageView playButton;

	private Dialog loadingDialog;

	/**
	 * Cleared before each upload, so the request always describes exactly one audio file.
	 */
	private List<StudentFileInfo> fileInfos = new ArrayList<StudentFileInfo>();

	private String uploadRequestUrl;

	private String uploadRequestParameter;

	private String recordId;

	private static final int ERROR_CODE_UNKNOWN = 30101;

	protected BaseDialog baseDialog;

	private String helpIntentUri;

	public String helpLoadUrl;

	/**
	 * Defaults to SKIP_FROM_LIST when the "skip_from" argument is absent.
	 */
	private int skipFrom = SKIP_FROM_LIST;

	/**
	 * 录音相关 State. <code>STATE_IDLE</code> 空闲状态.<br>
	 * <code>STATE_PLAYABLE</code> 可播放状态.<br>
	 * <code>STATE_RECORDING</code> 录音状态.<br>
	 * <code>STATE_PLAYING</code> 播放状态.<br>
	 */

	protected static final int STATE_IDLE = 1;
	protected static final int STATE_PLAYABLE = 2;
	protected static final int STATE_RECORDING = 3;
	protected static final int STATE_PLAYING = 4;

	protected Dialog alertDialog;

	/**
	 * Once true, onBackPress no longer posts the empty completion event, because uploadRecord has
	 * already posted the real one.
	 */
	protected boolean uploadSucceeded = false;

	/**
	 * When true, onDestroyView also finishes the host activity.
	 */
	protected boolean finishActivityOnDestroy = false;

	/**
	 * Cancel handling depends on the recorder state: while recording (Start) or after it (Stop),
	 * subclasses lock the buttons instead of closing; only with no recording (Null) does it close
	 * through onBackPress.
	 */
	protected void handleRecordCancel() {
    			RecordAsyncTask.RecordStatus status = RecordResource.getInstance().getRecordStatus();
				switch(status){
					case Start:
					case Stop:
						setButtonsLocked(true);//取消功能不可用
						break;
					case Null://可以关闭
						onBackPress();
						break;
					default:
						break;
				}
	}

	/**
	 * Durations arrive in milliseconds; for example "audio_size_max" = 90500 gives
	 * maxDurationSeconds = 90 after integer division, and an absent value gives 300. An absent
	 * "audio_size_min" gives 2000 ms.
	 */
	private void initData() {
        uploadRequestUrl = getArguments().getString("upload_request_url");
        uploadRequestParameter = getArguments().getString("upload_request_parameter");
        recordId = getArguments().getString("record_id");
		maxDurationSeconds = (int) (getArguments().getLong("audio_size_max", 300000) / 1000);
		minDurationMs = (int) (getArguments().getLong("audio_size_min", 2000));
        skipFrom = getArguments().getInt("skip_from", SKIP_FROM_LIST);

		helpIntentUri = getArguments().getString("help_intent_uri");
		helpLoadUrl = getArguments().getString("help_load_url");
	}

	/**
	 * Dismisses the dialog and posts event 5007 with empty JSON data and record time 0, the same
	 * event code uploadRecord posts on success; onBackPress sends it whenever no upload has
	 * succeeded.
	 */
	private void sendUploadSuccessEvent(){
		dismissAllowingStateLoss();
		UploadSuccessMessageData eventMessage2 = new UploadSuccessMessageData();
		eventMessage2.setJsonData("");
		eventMessage2.setId(recordId);
		eventMessage2.setRecordTime(0);
		eventMessage2.setType(UploadSuccessMessageData.AUDIO_TYPE);
		EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5007, eventMessage2));
	}

	/**
	 * Any dialog still showing is dismissed before the field is replaced, so no earlier dialog is
	 * left on screen. The new dialog is not cancelable, so the user cannot dismiss it while the
	 * upload runs.
	 */
	private void showLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), getString(R.string.teacher_upload_record_loading));
		loadingDialog.setCancelable(false);
		loadingDialog.show();
	}

	/**
	 * An empty message skips the toast and only closes the loading dialog; onHandleEvent and the
	 * upload success path rely on that.
	 */
	private void showToastAndDismissLoading(String message) {
		if (!Utils.isStringEmpty(message)) {
			YQZYToast.getCustomToast("" + message).show();
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		// The listener is registered on a singleton and stays registered until onBackPress or
		// onDestroy runs.
		AudioPlayManager.getInstance().registerListener(this);
		// Event 5006 is treated as a cancel in onHandleEvent; this listener is removed in
		// onDestroyView.
		EventCenterManager.addEventListener(5006, this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Back presses and outside touches do not close the dialog; closing goes through
		// onBackPress, event 5006 or a successful upload.
		setCancelable(false);
	}

	@Override
	public void onStop() {
		super.onStop();
		// A recording still in progress is stopped when the fragment stops, and playback of the
		// clip is stopped with the UI returned to the playable layout.
		RecordAsyncTask.RecordStatus status = RecordResource.getInstance().getRecordStatus();
		switch(status){
			case Start:
				RecordResource.getInstance().stopRecord();
				break;
			default:
				break;
		}
		if (isPlaying) {
			AudioPlayManager.getInstance().stop(recordFilePath);
			isPlaying = false;
			playLoadingView.stopLoading();
			showPlaybackStoppedUi(false);
		}
	}

	@Override
	public void onDestroyView() {
		// Runs before super.onDestroyView so the host activity is finished as the dialog's view
		// goes away.
		if (finishActivityOnDestroy) {
			getActivity().finish();
		}
		EventCenterManager.deleteEventListener(5006, this);
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		AudioPlayManager.getInstance().unregisterListener(this);
		super.onDestroy();
	}

	/**
	 * The recording UI is shown before the recorder starts, so the timer reads zero immediately;
	 * the observer below then drives progress, errors and completion.
	 */
	private void startRecord() {
		showRecordingUi();
		RecordResource.getInstance().startRecord(new GetResourcesObserver() {
			@Override
			public void onResourcesError(String resourcesId, StatusMessage errorMessage) {
				try {
					YrLogger.e("ljfth","onResourcesError : "+resourcesId);
					YrLogger.e("ljfth","errorMessage : "+errorMessage.getStatusCode());
					JSONObject jsonObject=new JSONObject();
					jsonObject.put("error_message",errorMessage.getStatusCode()+"_"+errorMessage.getStatusMessage());

				} catch (JSONException e) {
					e.printStackTrace();
				}

                // Status 14 resets silently without a toast, 15 gets the microphone-check message
                // and any other code the generic failure message; every case then resets the
                // recorder and the UI.
                if(errorMessage.getStatusCode()!=14){
					if(errorMessage.getStatusCode()==15){
						YQZYToast.getCustomToast("录音失败，请检查麦克风后重试").show();
					}else{
						YQZYToast.getCustomToast("录音失败，请重试").show();
					}
				}
				RecordResource.getInstance().reset();
				resetRecordUi();
			}

			@SuppressLint("StringFormatMatches")
			@Override
			public void onProgress(int progressMs, String resourcesId) {
				recordProgressMs = progressMs;
				timeText.setText(DateUtil.showRecordTime(recordProgressMs / 1000));
				// Progress is compared in whole seconds. The limit text depends on its size: 120 s
				// gives the whole-minutes text with 2; 90 s gives the minutes-and-seconds text
				// with 1 and 30; 45 s gives the seconds-only text with 45.
				if (maxDurationSeconds <= recordProgressMs / 1000) {
					String recordTip2;
					timeLimitReached = true;
					if (maxDurationSeconds > 60) {
						if (maxDurationSeconds % 60 == 0) {
							recordTip2 = getString(R.string.teacher_record_tip22_text, maxDurationSeconds / 60);
						} else {
							recordTip2 = getString(R.string.teacher_record_tip2_text, maxDurationSeconds / 60, maxDurationSeconds % 60);
						}
					} else {
						recordTip2 = getString(R.string.teacher_record_tip222_text, maxDurationSeconds);
					}

					YQZYToast.getCustomToast(recordTip2).show();
					// Stopping here leads to onResourcesCompleted, which shows the playable layout
					// with timeLimitReached set.
					RecordResource.getInstance().stopRecord();
				}
			}

			@Override
			public void onResourcesCompleted(String resourceId, CompletedResource paramGetResourceResult) {
				YrLogger.e("ljfth","onResourcesCompleted : "+resourceId);
				YrLogger.e("ljfth","onResourcesCompleted : "+resourceId);
				// The playable layout is shown first and then undone if the clip is too short; for
				// example, with the default 2000 ms minimum, a clip at 1500 ms gets the short-clip
				// toast, a reset to idle and its file deleted.
				recordFilePath = paramGetResourceResult.getCompleteFile().getAbsoluteFile().toString();
				showPlaybackStoppedUi(false);
				if (recordProgressMs < minDurationMs) {
					YQZYToast.getCustomToast(getString(R.string.teacher_record_time_short_tip)).show();
					RecordResource.getInstance().reset();
					resetRecordUi();
					FileUtils.delFile(recordFilePath);
				}
				// If the fragment is no longer attached when recording finishes, the file is
				// deleted.
				if (!HomeWorkRecordingFragment.this.isAdded()){
					FileUtils.delFile(recordFilePath);
				}
			}

		});
	}

	/**
	 * Returns early when detached because recorder callbacks can arrive after the fragment leaves
	 * its activity, and getResources and getString would throw then. Returns to idle: play hidden,
	 * upload disabled, timer at zero.
	 */
	private void resetRecordUi() {
		if (!isAdded()) {
			return;
		}
		playButton.setVisibility(View.INVISIBLE);
		playButton.setOnClickListener(null);
		secondaryButton.setVisibility(View.VISIBLE);
		timeText.setVisibility(View.GONE);
		if (controlLayout != null) {
			controlLayout.setVisibility(View.GONE);
			leftIcon.setVisibility(View.GONE);
			rightIcon.setVisibility(View.GONE);
			recordLoadingLeft.setVisibility(View.GONE);
			recordLoadingRight.setVisibility(View.GONE);
			recordLoadingLeft.stopLoading();
			recordLoadingRight.stopLoading();
		}
		if (noticeView != null) {
			noticeView.setVisibility(View.INVISIBLE);
		}
		setViewState(STATE_IDLE);
		primaryButton.setTextColor(getResources().getColor(R.color.teacher_first_page_wait_check_text_color));
		primaryButton.setEnabled(false);
		rerecordButton.setEnabled(true);
		timeText.setText(DateUtil.showRecordTime(0));
		hintText.setText(getString(R.string.teacher_start_record_tips));
	}

	/**
	 * Shows the running-recording layout: loading animations on, upload and rerecord disabled. The
	 * limit text follows the same minute/second split as the toast in onProgress.
	 */
	@SuppressLint("StringFormatMatches")
	protected void showRecordingUi() {
		if (!isAdded()) {
			return;
		}
		playButton.setVisibility(View.INVISIBLE);
		playButton.setOnClickListener(null);
		timeText.setVisibility(View.VISIBLE);
		if (noticeView != null) {
			noticeView.setVisibility(View.INVISIBLE);
		}
		if (controlLayout != null) {
			controlLayout.setVisibility(View.VISIBLE);
			leftIcon.setVisibility(View.GONE);
			rightIcon.setVisibility(View.GONE);
			recordLoadingLeft.setVisibility(View.VISIBLE);
			recordLoadingRight.setVisibility(View.VISIBLE);
			recordLoadingLeft.startLoading();
			recordLoadingRight.startLoading();
		}

		secondaryButton.setVisibility(View.GONE);
		if (maxDurationSeconds > 60) {
			if (maxDurationSeconds % 60 == 0) {
				secondaryButton.setText(getString(R.string.teacher_record_tip11_text, maxDurationSeconds / 60));
			} else {
				secondaryButton.setText(getString(R.string.teacher_record_tip1_text, maxDurationSeconds / 60, maxDurationSeconds % 60));
			}
		} else {
			secondaryButton.setText(getString(R.string.teacher_record_tip111_text, maxDurationSeconds));

		}
		secondaryButton.setTextColor(getResources().getColor(R.color.teacher_record_upload_btn_enable_color));
		primaryButton.setTextColor(getResources().getColor(R.color.color_bfbfbf));
		rerecordButton.setTextColor(getResources().getColor(R.color.color_bfbfbf));
		primaryButton.setEnabled(false);
		rerecordButton.setEnabled(false);
		setViewState(STATE_RECORDING);
		timeText.setText(DateUtil.showRecordTime(0));
		hintText.setText(getString(R.string.teacher_stop_record_tip));
	}

	/**
	 * Shows the playable layout with the play button wired to this fragment's onClick, upload and
	 * rerecord enabled, and the timer showing the recorded length; playFail adds a failure toast.
	 */
	protected void showPlaybackStoppedUi(boolean playFail) {
		if (!isAdded()) {
			return;
		}
		if (timeLimitReached) {
			secondaryButton.setVisibility(View.GONE);
			timeLimitReached = false;
		} else {
			secondaryButton.setVisibility(View.GONE);
		}
		playButton.setVisibility(View.VISIBLE);
		playButton.setOnClickListener(this);
		if (noticeView != null) {
			noticeView.setVisibility(View.VISIBLE);
		}
		if (recordLoadingLeft != null) {
			leftIcon.setVisibility(View.VISIBLE);
			rightIcon.setVisibility(View.VISIBLE);
			recordLoadingLeft.setVisibility(View.GONE);
			recordLoadingRight.setVisibility(View.GONE);
			recordLoadingLeft.stopLoading();
			recordLoadingRight.stopLoading();
		}
		primaryButton.setTextColor(getResources().getColor(R.color.teacher_first_page_wait_check_text_color));
		rerecordButton.setTextColor(getResources().getColor(R.color.teacher_sub_title_color));

		primaryButton.setEnabled(true);
		rerecordButton.setEnabled(true);

		setViewState(STATE_PLAYABLE);
		timeText.setText(DateUtil.showRecordTime(recordProgressMs / 1000));
		hintText.setText(getString(R.string.teacher_start_play_tip));
		if (playFail) {
			YQZYToast.getCustomToast(getString(R.string.teacher_play_failed_tips)).show();
		}
	}

	/**
	 * Starts the animations and resets the timer to zero; onPlayProgress then advances it as
	 * playback runs.
	 */
	protected void showPlayingUi() {
		if (!isAdded()) {
			return;
		}
		secondaryButton.setVisibility(View.GONE);
		timeText.setVisibility(View.VISIBLE);
		if (controlLayout != null) {
			controlLayout.setVisibility(View.VISIBLE);
			leftIcon.setVisibility(View.GONE);
			rightIcon.setVisibility(View.GONE);
			recordLoadingLeft.setVisibility(View.VISIBLE);
			recordLoadingRight.setVisibility(View.VISIBLE);
			recordLoadingLeft.startLoading();
			recordLoadingRight.startLoading();
		}
		setViewState(STATE_PLAYING);
		playLoadingView.startLoading();
		timeText.setText(DateUtil.showRecordTime(0));
		hintText.setText(getString(R.string.teacher_stop_play_tip));
	}

	protected abstract void setButtonsLocked(boolean locked);

	@Override
	public void onPlayState(String filePath, AudioPlayStatus status) {
		YrLogger.e("subject","" + status);
		if (!Utils.isStringEquals(filePath, recordFilePath)) {
			return;
		}

		switch (status) {
		case Complete:
			isPlaying = false;
			showPlaybackStoppedUi(false);
			playLoadingView.stopLoading();
			break;
		case PlayError:
			isPlaying = false;
			showPlaybackStoppedUi(true);
			playLoadingView.stopLoading();
			break;
		case PlayErrorNoFile:
			isPlaying = false;
			showPlaybackStoppedUi(true);
			playLoadingView.stopLoading();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPlayProgress(String filePath, int passTime, int totalTime) {
		if (timeText != null) {
			if (Utils.isStringEquals(filePath, recordFilePath)) {
				timeText.setText(DateUtil.showRecordTime(passTime / 1000));
			}
		}
	}

	@Override
	public void onBufferProgress(String fileIdentity, int percent) {

	}

	public abstract void reSetCurrentFailNum();

	/**
	 * 上传失败
	 */
	public abstract void showFailedDailog(final String errorMessage, final int errorStatus);

	/**
	 * Returns the generic failure text except for 4002, 5004 and 5007, which get specific texts.
	 * It also opens the subclass failure dialog for 3001 to 3004, 1003, 5007 and any unlisted
	 * code; 4002 and 5004 get only the returned toast text.
	 */
	private String getUploadErrorMessage(int errorStatus, String errorMessage) {
		String errMsg = getString(R.string.teacher_upload_record_failed);
		switch (errorStatus) {
		case 3001:
		case 3002:
		case 3003:
		case 3004:
			showFailedDailog(errorMessage, errorStatus);
			break;
		/* 文件存储相关逻辑 */
		case 4002:
			errMsg = getString(R.string.teacher_error_no_sdcard);
			break;
		/* 文件存储相关逻辑 */
		case 5004:
			errMsg = getString(R.string.teacher_error_file_not_found_record);
			break;
		/* 上传相关逻辑 */
		case 1003:
			showFailedDailog(errorMessage, errorStatus);
			break;
		case 5007:
			errMsg = getString(R.string.teacher_error_network_connect);
			showFailedDailog(errorMessage, errorStatus);
			break;
		default:
			showFailedDailog(errorMessage, errorStatus);
			break;
		}
		return errMsg;
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
		if (!isAdded() || getActivity() == null) {
			return;
		}
		if (eventMessage.mEvent == 5006) {
			showToastAndDismissLoading("");
			onBackPress();//返回就是取消
		}
	}

	public void onBackPress() {
        try {
            // Unless an upload has already succeeded, this dismisses the dialog and posts event
            // 5007 with empty data and zero record time. The singleton listener is unregistered
            // here and again in onDestroy.
            if (!uploadSucceeded) {
				sendUploadSuccessEvent();
			}
            // Stops playback, clears the shared recorder and pops the back stack only when it has
            // entries; any exception is printed and swallowed, so closing never throws.
            AudioPlayManager.getInstance().stop(recordFilePath);
            isPlaying = false;
            AudioPlayManager.getInstance().unregisterListener(this);
            RecordResource.getInstance().reset();
            if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStackImmediate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * Opens a VIEW intent on helpIntentUri and passes helpLoadUrl as the "load_url" extra.
	 */
	public void skipToHelp() {
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(helpIntentUri));
		intent.putExtra("load_url", helpLoadUrl);
		startActivity(intent);
	}

	//	 ===================================================================
	//	 点击播放
	//	 ===================================================================
	private void togglePlayback() {
		if (!isAdded()) {
			return;
		}
		if (isPlaying) {
			AudioPlayManager.getInstance().stop(recordFilePath);
			isPlaying = false;
			playLoadingView.stopLoading();
			showPlaybackStoppedUi(false);
		} else {
			isPlaying = true;
			showPlayingUi();
			AudioPlayManager.getInstance().playAndPausePre(recordFilePath);
		}
	}

	//	 ===================================================================
	//	 上传录音
	//	 ===================================================================
	protected void uploadRecord() {
        // Without a recorded file the user only gets a toast and no request is made.
        if (Utils.isStringEmpty(recordFilePath)) {
            YQZYToast.getCustomToast(R.string.teacher_no_record_tips).show();
            return;
        }
		showLoadingDialog();
         fileInfos.clear();
         long deliverTime;
         try {
            // The file's size is stored in deliverTime and becomes the info entry's size; if the
            // size cannot be read it falls back to 0 rather than aborting the upload.
            deliverTime = FileUtils.sizeOf(new File(recordFilePath));
         } catch (IllegalArgumentException e) {
             deliverTime = 0;
         }
         StudentFileInfo studentFileInfo = new StudentFileInfo();
         studentFileInfo.setType(UploadSuccessMessageData.AUDIO_TYPE);
         studentFileInfo.setSize(deliverTime);
         fileInfos.add(studentFileInfo);
         List<String> picList = new ArrayList<String>();
         picList.add(recordFilePath);
         UploadRequestManager.request(new UploadPicApiParameter(uploadRequestParameter, picList,new Gson().toJson(fileInfos)), new GetResourcesObserver() {
             @Override
             public void onResourcesError(String resourcesId, StatusMessage errorMessage) {
                 // Failures from the upload request show the text chosen by getUploadErrorMessage
                 // and close the loading dialog.
                 String msg = getUploadErrorMessage(errorMessage.getStatusCode(), errorMessage.getStatusMessage());
                 showToastAndDismissLoading(msg);
			}

             @Override
             public void onResourcesCompleted(String resourcesId, CompletedResource resourcesResult) {
                 // Success requires a parsed result of exactly "success"; any other result toasts
                 // the server message, and a null result or parse exception toasts the generic
                 // failure.
                 if (resourcesResult != null) {
                     try {
                         StudentUploadPicReturnData retData = new Gson().fromJson(resourcesResult.getData(), StudentUploadPicReturnData.class);
                         if ("success".equals(retData.getResult())) {
                             UploadSuccessMessageData eventMessage = new UploadSuccessMessageData();
                             eventMessage.setJsonData(resourcesResult.getData());
                             eventMessage.setId(recordId);
							 // The reported record time has a floor of one second: progress 800 ms
							 // is sent as 1000, while 3400 ms is sent unchanged.
							 if (recordProgressMs < 1000) {
								 eventMessage.setRecordTime(1000);
							 } else {
								 eventMessage.setRecordTime(recordProgressMs);
							 }
                             eventMessage.setType(UploadSuccessMessageData.AUDIO_TYPE);
                             EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5007, eventMessage));
							 uploadSucceeded = true;
                             showToastAndDismissLoading("");
                         } else {
                             String serverErrorMsg = retData.getMessage();
                             showToastAndDismissLoading(serverErrorMsg);
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                         showToastAndDismissLoading(HomeWorkRecordingFragment.this.getString(R.string.teacher_upload_record_failed));
                     }
                 } else {
                     showToastAndDismissLoading(HomeWorkRecordingFragment.this.getString(R.string.teacher_upload_record_failed));
                 }
                 // Called after every completed response, successful or not, but not on the error
                 // callback.
                 reSetCurrentFailNum();
             }

             @Override
             public void onProgress(int currentSize, String resourceId) {

             }
         }, uploadRequestUrl);
	}

	// 取消本次录音
    public void finishOrRestartRecord(final boolean closePage) {
		// With closePage the whole dialog closes via onBackPress; otherwise playback stops, the
		// clip file is deleted and path and progress are cleared, so the next action records from
		// scratch.
		if (closePage) {
			onBackPress();
		} else {
			if (isPlaying) {
				AudioPlayManager.getInstance().stop(recordFilePath);
				isPlaying = false;
			}
			FileUtils.delFile(recordFilePath);
			recordFilePath = "";
			this.recordProgressMs = 0;
			RecordResource.getInstance().reset();
			resetRecordUi();
		}
	}

	protected void onRecordingHook() {
	}

	protected void onRecordActionClick() {
		// A single action button cycles through the recorder states: Start stops the recording,
		// Null checks the permission and starts one, Stop toggles playback of the result.
		switch (RecordResource.getInstance().getRecordStatus()) {
        case Start:
            RecordResource.getInstance().stopRecord();
            break;
        case Null:
            // When the check returns false the method stops here, and recording starts later from
            // onRequestPermissionsResult.
            if (!PermissionUtils.checkAndApplyfPermissionFragment(this,
                    new String[] { Manifest.permission.RECORD_AUDIO }, REQUEST_CODE_RECORD_AUDIO))  {
                return;
            }
            startRecord();
            break;
        case Stop:
            togglePlayback();
            break;
        default:
            break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 只有录音权限被拒绝时才不开始录音
		if (requestCode != REQUEST_CODE_RECORD_AUDIO || permissions.length <= 0
				|| !Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)
				|| grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Recording starts for every result except a RECORD_AUDIO request whose first grant is
			// not GRANTED; for example a different request code also starts recording.
			startRecord();
		}
	}

	/**
	 * Subclasses render one of STATE_IDLE, STATE_PLAYABLE, STATE_RECORDING or STATE_PLAYING; the
	 * layout methods above call it after adjusting the shared views.
	 */
	protected abstract void setViewState(int state);
}
