/*
 * Shows a loading bar that fills over 4500 ms while a ViewFlipper cycles paired main and secondary
 * notes from string arrays, then swaps to a success panel. Views and the timer are built in
 * onFinishInflate, so the view must be inflated from XML before controlProgress or the setters
 * touch them. Callers set the network result with setIsNetSuccess. When the timer ends, a success
 * shows 100, shows the success panel and sends event 5010. A failure stops at 99.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.Arrays;
import java.util.List;

/** 中学假期作业加载进度条，带有文案说明和一些配图等 */
public class VacationLoadingProgressView extends RelativeLayout {

	/** 进度条文字说明Viewflipper控件 */
	private ViewFlipper viewFlipper;
	/** 进度条 */
	private ProgressBar progressBar;
	/** 进度条所在布局 */
	private LinearLayout progressBarLayout;
	/** 下载完成成功布局控件 */
	private RelativeLayout netSuccessLayout;
	/** 下载完成的图片 */
	private ImageView netSuccessImage;
	/** 下载完成时的主要文字说明 */
	private TextView netSuccessMainDesc;
	/** 下载完成时的次要文字说明，学生总数 */
	private TextView netSuccessViceDesc;

	/** 进度条的timer */
	private Timer timer;
	/**
	 * Parallel lists: index i of each fills one flipper page, so the vice array needs at least as
	 * many entries as the main one.
	 */
	private List<String> mainDescList;
	private List<String> viceDescList;
	/** 网络加载的最终结果 成功 or 失败 */
	private boolean isNetSuccess;
	/** 进度条已走完 */
	private boolean progressFinish;
	/** 当前进行到第几个进度 */
	private int currentInt;
	/** 进度条加载总时长 */
	private int duration = 4500;
	/**
	 * Action strings matched by controlProgress; any other value is ignored.
	 */
	public String startAction = "start";
	public String stopAction = "stop";

	class Timer extends CountDownTimer {

		public Timer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// The result is read only when the countdown ends, so setIsNetSuccess must be called
			// before then for the bar to complete.
			currentInt = isNetSuccess ? 100 : 99;
			progressBar.setProgress(currentInt);
			viewFlipper.stopFlipping();
			if (isNetSuccess) {
				setProgress(100);
				// 通知进度条已完成
				EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5010));
			}
		}

		@Override
		public void onTick(long howManyMillisec) {
			// Elapsed share of the duration as a percentage; for example, 3000 ms left of 4500
			// gives 1500*100/4500 = 33.
			int progress = (int) ((duration - howManyMillisec) * 100 / duration);
			progressBar.setProgress(progress);
		}

	}

	public VacationLoadingProgressView(Context context) {
		super(context);
	}

	public VacationLoadingProgressView(Context context, AttributeSet set) {
		super(context, set);
	}

	/**
	 * 控制进度条继续或停止
	 */
	public void controlProgress(String actionType) {
		// A start after a stop runs the whole countdown again rather than resuming from where it
		// stopped.
		if (Utils.isStringEquals(startAction, actionType)) {
			viewFlipper.startFlipping();
			timer.start();
		} else if (Utils.isStringEquals(stopAction, actionType)) {
			viewFlipper.stopFlipping();
			timer.cancel();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		progressBarLayout = (LinearLayout) findViewById(R.id.ll_progress_bar_layout);
		viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		netSuccessLayout = (RelativeLayout) findViewById(R.id.rl_net_success);
		netSuccessImage = (ImageView) findViewById(R.id.iv_net_success);
		netSuccessMainDesc = (TextView) findViewById(R.id.tv_net_success_main_desc);
		netSuccessViceDesc = (TextView) findViewById(R.id.tv_net_success_vice_desc);
		initData();
	}

	public int getCurrentInt() {
		return currentInt;
	}

	public boolean isProgressFinish() {
		return progressFinish;
	}

	/**
	 * Updates only the stored value; the bar itself is unchanged.
	 */
	public void setCurrentInt(int currentInt) {
		this.currentInt = currentInt;
	}

	public void setIsNetSuccess(boolean isNetSuccess) {
		this.isNetSuccess = isNetSuccess;
	}

	/**
	 * 进度加载完成
	 * 
	 * @param progress
	 */
	public void setProgress(int progress) {
		// Besides setting the bar, marks it finished and swaps the bar layout for the success
		// panel.
		progressBar.setProgress(progress);
		progressFinish = true;
		progressBarLayout.setVisibility(GONE);
		netSuccessLayout.setVisibility(VISIBLE);
	}

	public void setProgressFinish(boolean progressFinish) {
		this.progressFinish = progressFinish;
	}

	public void setTotalStudentCount(int totalStudentCount) {
		// Puts the count into the format placeholder of the string resource.
		netSuccessViceDesc.setText(String.format(getContext().getResources().getString(R.string.teacher_middle_vacation_homework_totalStudentCount), totalStudentCount));
	}

	private void addNoticeViews() {
		for (int i = 0; i < mainDescList.size(); i++) {
			// One page per main entry; viceDescList is read at the same index i.
			View layout = LayoutInflater.from(getContext()).inflate(R.layout.first_vacation_loading_notice_layout, null);
			TextView tvCriterionStatus = (TextView) layout.findViewById(R.id.tv_progress_bar_main_desc);
			TextView tvCriterionTime = (TextView) layout.findViewById(R.id.tv_progress_bar_vice_desc);
			tvCriterionTime.setText(viceDescList.get(i));
			tvCriterionStatus.setText(mainDescList.get(i));
			viewFlipper.addView(layout);
		}
	}

	private void initData() {
		progressBar.setMax(100);
		progressBar.setProgress(0);
		timer = new Timer(duration, duration / 100);// 定时器，参数1为倒计时总时间，参数2为变化时间间隔，因为有100个刻度，所以总时长内会过100次
		mainDescList = Arrays.asList(getResources().getStringArray(R.array.middle_vacation_main_desc));
		viceDescList = Arrays.asList(getResources().getStringArray(R.array.middle_vacation_vice_desc));
		if (null != mainDescList && null != viceDescList) {
			addNoticeViews();
		}
	}
}
