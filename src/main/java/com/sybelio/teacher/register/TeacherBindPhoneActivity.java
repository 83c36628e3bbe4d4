/*
 * Lets a teacher bind a mobile number. The code button validates the typed number and opens a
 * picture-captcha screen, passing it a request path and the number. When event 1087 arrives
 * through EventCenterManager, a one-second Timer drives countdownHandler, which updates the code
 * button until a resend is allowed. Submitting sends the number and SMS code through
 * TeacherRequestFactory; on success it masks the number in the cached TeacherInfo and routes to
 * class creation, a subject jump or the complete-info screen. The event listener is added in
 * onCreate and removed in onDestroy, along with the timer and any queued messages.
 */
package com.sybelio.teacher.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherClassListApiResponseData;
import com.sybelio.teacher.api.TeacherClassListParameter;
import com.sybelio.teacher.api.TeacherMobileMotifyParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.view.ClearEditText;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定手机号
 *
 */
public class TeacherBindPhoneActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

	private TeacherCommonHeaderView headerView;

	private ClearEditText phoneEdit;

	private ClearEditText codeEdit;

	private Dialog loadingDialog;

	/**
	 * Number last read from the phone box by either button; the code button's captcha intent uses
	 * it.
	 */
	private String phone;

	private TextView getCodeButton;

	private RelativeLayout changePhoneLayout;
	/**
	 * Kept so the nested API callback can hand this activity to JumpUtils.
	 */
	private Context activityContext;
    private Timer countdownTimer;
    /**
     * Remaining seconds, set by timeTask and decremented by updateResendButton on each tick.
     */
    private int countdownSeconds;
    private static final int RESEND_INTERVAL_SECONDS = 60;

	/**
	 * Routes event 1087 to onHandleEvent; it must be paired with unregisterEventListener in
	 * onDestroy.
	 */
	private void registerEventListener() {
		EventCenterManager.addEventListener(1087, this);
	}

	private void unregisterEventListener() {
		EventCenterManager.deleteEventListener(1087, this);
	}
	
	private void openPictureCaptcha() {
		Intent intent = new Intent(TeacherBindPhoneActivity.this, TeacherPictureCaptchaActivity.class);
		intent.putExtra("requestUrl", "v2/user/teacher/bindmobile/verifycode/get.vpage");
		intent.putExtra("phone", phone);
		startActivity(intent);
	}
	
	/**
	 * Cancels any running timer first, so a repeated event restarts the countdown instead of
	 * adding a second timer that would double the tick rate.
	 */
	private void timeTask(int seconds) {
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		countdownSeconds = seconds;
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// The timer thread must not touch views, so it only posts an empty message;
				// countdownHandler does the UI update.
				Message message = new Message();
				countdownHandler.sendMessage(message);
			}
		};
		countdownTimer = new Timer();
		// The first tick comes one second after start, then one every second until the timer is
		// cancelled.
		countdownTimer.schedule(task, 1000, 1000);
	}

	public void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_motify_phone_title);
		changePhoneLayout = (RelativeLayout) findViewById(R.id.lin_change_phone);
		headerView.setCenterText("\u7ed1\u5b9a\u624b\u673a\u53f7");
		changePhoneLayout.setVisibility(View.GONE);
		headerView.setOnClickBackListener(this);
		phoneEdit = (ClearEditText) findViewById(R.id.edit_phone);
		phoneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning false leaves the default editor action in place.
				return false;
			}
		});
		phoneEdit.setHint("\u8f93\u5165\u624b\u673a\u53f7\uff0c\u7528\u4e8e\u767b\u5f55\u548c\u627e\u56de\u5bc6\u7801");
		codeEdit = (ClearEditText) findViewById(R.id.edit_vertify_code);
		getCodeButton = (TextView) findViewById(R.id.get_vertify_code);
		findViewById(R.id.btn_commite).setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		// Created once here and reused by every bindPhone call.
		loadingDialog = BaseCustomDialog.getLoadingDialog(TeacherBindPhoneActivity.this, "\u6b63\u5728\u53d1\u9001\u8bf7\u6c42...");
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.get_vertify_code) {
			phone = phoneEdit.getText().toString();
			// Checks run in order, empty first and then format, each stopping with its own toast.
			if (phone == null || phone.equals("")) {
				TeacherToast.getCustomToast("\u624b\u673a\u53f7\u7801\u4e3a\u7a7a");
				// The click is tracked before each early return because the tracking call at the
				// end of the method is skipped.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}

			if (!StringUtil.isMobileNumber(phone)) {
				TeacherToast.getCustomToast("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			// The captcha screen is opened only after the number passes both checks.
			openPictureCaptcha();
		} else if (id == R.id.btn_commite) {
			phone = phoneEdit.getText().toString();
			String vertifyCode = codeEdit.getText().toString();
			// The code is checked before the phone, so an empty code is reported even when the
			// phone is also empty.
			if (Utils.isStringEmpty(vertifyCode)) {
				TeacherToast.getCustomToast("\u9a8c\u8bc1\u7801\u4e3a\u7a7a");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			if (phone == null || phone.equals("")) {
				TeacherToast.getCustomToast("\u624b\u673a\u53f7\u7801\u4e3a\u7a7a");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}

			if (!StringUtil.isMobileNumber(phone)) {
				TeacherToast.getCustomToast("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}

			bindPhone(phone , vertifyCode);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onClickBackListener(int viewid) {
		switch (viewid) {
		// Only view id 0 closes the screen; other ids are ignored.
		case 0:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_motify_phone);
		activityContext = this;
		registerEventListener();
		// Logs the page statistic before the views are built.
		TeacherStatisticsManager.onEventInfo("m_TDOciuaR", "o_G2uIp0yc");
		initView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the analytics and push SDK sessions along with the activity.
		MobclickAgent.onPause(this);
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterEventListener();
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		// Drops queued tick messages so no button update runs after destroy.
		countdownHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage message) {
		switch (message.mEvent) {
		case 1087:
		    // Starts the countdown at 60 seconds whenever event 1087 arrives.
		    timeTask(RESEND_INTERVAL_SECONDS);
			break;

		default:
			break;
		}
	}

	/**
	 * With 60 seconds set, the first tick sees 60 > 0, decrements to 59 and disables the button
	 * with that count. The sixtieth tick shows 0, and the next tick sees 0 <= 0 and re-enables the
	 * button.
	 */
	protected void updateResendButton(boolean resendEnabled) {
		if (resendEnabled) {
			getCodeButton.setText("\u91cd\u65b0\u83b7\u53d6");
			getCodeButton.setClickable(true);
			getCodeButton.setEnabled(true);
		} else {
			getCodeButton.setText((--countdownSeconds) + "\u79d2\u540e\u91cd\u8bd5");
			getCodeButton.setClickable(false);
			getCodeButton.setEnabled(false);
		}
	}

	private void bindPhone(final String phone , String smsCode) {
		// Shows the dialog only if it is not already visible, so a repeated submit does not show
		// it twice.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		TeacherMobileMotifyParameter parameter = new TeacherMobileMotifyParameter(phone, smsCode);
		TeacherRequestFactory.request(parameter, new TeacherApiListener() {

					@Override
					public void onApiCompleted(ApiResponseData response) {
						if (loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						TeacherStatisticsManager.onEventInfo("m_TDOciuaR", "o_uzpJ8c9q", "success");
						TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
						if (teacherInfo != null) {
							// Keeps the first three and last two digits, e.g. 12345678901 becomes
							// 123******01.
							String bind_phone = phone.substring(0, 3) + "******" + phone.substring(9, 11);
							teacherInfo.user_mobile = bind_phone;
						}
						TeacherToast.getCustomToast("\u7ed1\u5b9a\u6210\u529f");

						// Missing cached info gives null and 0, which sends the teacher to the
						// complete-info screen.
						String subject = teacherInfo != null ? teacherInfo.ktwelve : null;
						long schoolid = teacherInfo != null ? teacherInfo.school_id : 0;
						// A class-list lookup is made only when both subject and school id are
						// known.
						if (!Utils.isStringEmpty(subject) && schoolid != 0) {
							TeacherClassListParameter parameter = new TeacherClassListParameter("");
							TeacherRequestFactory.request(parameter, new TeacherApiListener() {

										@Override
										public void onApiCompleted(ApiResponseData response) {
											if (response instanceof TeacherClassListApiResponseData) {
												TeacherClassListApiResponseData teacherClassListApiResponseData = (TeacherClassListApiResponseData) response;
												// An empty class list opens class creation, with the
												// school id and the blocked flag.
												if (teacherClassListApiResponseData.getTeacherClassDetails().size() == 0) {
													Intent intent = new Intent(TeacherBindPhoneActivity.this, TeacherCreateClassActivity.class);
													intent.putExtra("school_id", ""+ TeacherInfoData.getInstance().getTeacherInfoItem().school_id);
													intent.putExtra("if_blocked", true);
													intent.putExtra("page_source", "\u767b\u5f55");
													startActivity(intent);
												} else {
													// If JumpUtils handles navigation, this returns
													// before the toast, the login flag and finish.
													if (JumpUtils.subjectJumpAty(activityContext)) {
														return;
													}
													YQZYToast.getCustomToast("\u767b\u5f55\u6210\u529f", true).show();
													UserInfoManager.setLoginStatus(true);
												}
												// Runs after either branch unless the jump above
												// returned early.
												finish();
											}
										}

										@Override
										public void onApiError(int errorCode,
												String message) {
											// A failed class-list request still falls back to the
											// complete-info screen.
											TeacherToast.getCustomToast(message, true);
											Intent intent = new Intent(TeacherBindPhoneActivity.this, TeacherRegisterCompleteInfoActivity.class);
											startActivity(intent);
											finish();
										}

										@Override
										public void onApiCompleted(
												NetworkResponse response) {

										}
									});
						} else {
							Intent intent = new Intent(TeacherBindPhoneActivity.this, TeacherRegisterCompleteInfoActivity.class);
							startActivity(intent);
							finish();
						}
					}

					@Override
					public void onApiError(int errorCode, String message) {
						// On failure the screen stays open so the user can edit and retry; the
						// message is mapped by CommonRequestErrorUtil.
						if (loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						TeacherStatisticsManager.onEventInfo("m_TDOciuaR", "o_uzpJ8c9q", "fail");
						TeacherToast.getCustomToast(CommonRequestErrorUtil.getApiError(TeacherBindPhoneActivity.this, errorCode, message));
					}

					@Override
					public void onApiCompleted(NetworkResponse response) {

					}
				});
	}

	/**
	 * Created with the activity, it runs updateResendButton on that thread for each timer message;
	 * the button re-enables once the count reaches zero.
	 */
	Handler countdownHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			updateResendButton(countdownSeconds <= 0);
			super.handleMessage(msg);
		}
	};
}
