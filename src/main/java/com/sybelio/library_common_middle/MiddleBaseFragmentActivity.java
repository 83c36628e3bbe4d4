/*
 * Abstract activity base that drops saved fragment state before creation, can apply a status-bar
 * style, records screen metrics, and hooks page reporting into pause and resume. Subclasses must
 * supply fillReportTitle and may override fillReportUrl, reportPaperStart and shouldInitStatusBar.
 * The StatusBarUtil made in onCreate is released in onDestroy.
 */
package com.sybelio.library_common_middle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.sybelio.activity.BaseFragmentActivity;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.DeviceInfo;

public abstract class MiddleBaseFragmentActivity extends BaseFragmentActivity
		implements EventCenterManager.OnHandleEventListener {

	private StatusBarUtil statusBarUtil;
	private boolean logEnabled = true;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null){
			// Removing the support-library fragments key before super.onCreate stops saved
			// fragments from being restored, so subclasses rebuild their fragments from scratch.
			savedInstanceState.remove("android:support:fragments");
		}
		super.onCreate(savedInstanceState);

		// Called during onCreate, so an override must not rely on fields a subclass sets later.
		if (shouldInitStatusBar()) {
			initStatusBar();
		}

		// 设置屏幕信息
		DeviceInfo.setScreenInfo(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stays null when shouldInitStatusBar returned false.
		if (statusBarUtil != null) {
			statusBarUtil.destroy();
		}

	}

	@Override
	protected void onPause() {
		// Runs before super.onPause, while the activity is still in its resumed state.
		reportPageInfo();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		YrLogger.e("force MyBaseFragmentActivity", "onResume"+logEnabled);

		reportPaperStart();

	}

	/*子类实现，不需要上报可return null*/
	public abstract String fillReportTitle();

	public String fillReportUrl() {
		return null;
	}

	public void reportPaperStart(){

	}

	private void reportPageInfo() {
		// fillReportTitle and fillReportUrl can each run twice per pause, so implementations
		// should be cheap and free of side effects.
		if (!TextUtils.isEmpty(MiddleBaseFragmentActivity.this.fillReportTitle())) {
			MiddleBaseFragmentActivity.this.fillReportTitle();
		}
		if (!TextUtils.isEmpty(MiddleBaseFragmentActivity.this.fillReportUrl())) {
			MiddleBaseFragmentActivity.this.fillReportUrl();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
	}

	private void initStatusBar() {
		statusBarUtil = StatusBarUtil.with(this);
		statusBarUtil
				.statusBarColorInt(getResources().getColor(R.color.status_bar_background))
				.fitsSystemWindows(true)
				.navigationBarEnable(false)
				.keyboardEnable(true)
				.init();
	}

	protected boolean shouldInitStatusBar() {
		return true;
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage msg) {
	}
}
