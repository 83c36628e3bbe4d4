/*
 * Lists vacation homework, and on the first visit covers the list with a loading-progress
 * animation. While the stored flag is false, initPage shows the progress view and hides the scroll
 * list. The presenter reports through refreshProgressView; when the view sits at 99 it is pushed
 * to 100, and handler message 1 hides it 1.5 s later. showStateView(false) then writes the flag,
 * so later visits skip the animation. A bottom-control visibility requested while the progress is
 * showing is stored and applied when it is hidden. The presenter listener is added in initPage and
 * removed in finish, and pending handler messages are cleared in onDestroy.
 */
package com.sybelio.teacher.homework.vacation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationBottomInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationHomeworkInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationLoadingProgressInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationTitleInfo;
import com.sybelio.teacher.homework.vacation.presenter.TeacherVacationHomeworkListPresenter;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.teacher.view.VacationLoadingProgressView;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherVacationHomeworkListActivity extends MyBaseActivity
		implements ITeacherVacationBottomInfo, ITeacherVacationHomeworkInfo, ITeacherVacationTitleInfo,
		ITeacherVacationLoadingProgressInfo, MyBasePresenter.IGetDataResult, View.OnClickListener {

	private TeacherVacationHomeworkListPresenter mPresenter; // presenter

	private TeacherCommonHeaderView mTitle; // 标题布局

	private CustomErrorView mErrorView;// 错误建议view

	private TeacherScrollDisableListView mHomeworkListView; // 练习列表

	private ScrollView mHomeWorkListScrollView;

	private LinearLayout mBottomControlLayout; // 底部控制布局

	private LinearLayout mBottomLayout;// 底部layout

	private TextView mTeacherRemindTextView; // 提示语

	private LinearLayout mNextPageLayout; // 进入下一页按钮布局

	private Button mNextPageButton; // 进入下一页按钮

	private VacationLoadingProgressView mLoadingProgressView;// 进度条布局

	/**
	 * true means the progress was already shown on an earlier visit. It is read once in initPage
	 * and not updated later, so the checks also test whether the progress view is still visible.
	 */
	private boolean isFirstVisit = false;// 是否已展示过中段假期加载进度
	/**
	 * -1 means nothing was deferred. showStateView compares only with View.GONE, so -1, VISIBLE or
	 * INVISIBLE all end as VISIBLE.
	 */
	private int bottomControlVisible = -1;
	private static final String NOTICE_INFO_KEY = "had_show_noticeinfo"; // 是否已展示提示信息的SharedPreferences键前缀

	/**
	 * Message 1 swaps the progress view for the list. It is sent by refreshProgressView and by
	 * refreshView.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				showStateView(false);
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_layout_vacation_homework_info);
		initView();
		initPage();
		bindListener();

	}

	/**
	 * 初始化页面
	 */
	private void initPage() {
		mTitle.setCenterText("假期练习");

		isFirstVisit = SharedPreferencesManager.getBoolean("shared_preferences_set", "middle_vacation_first", false);
		if (!isFirstVisit) {
			showStateView(true);
			// Starts the animation before the presenter begins loading, so progress is already
			// running when results arrive.
			mLoadingProgressView.controlProgress(mLoadingProgressView.startAction);
		}
		mPresenter = new TeacherVacationHomeworkListPresenter(this);
		mPresenter.addListener();
		mPresenter.initData(getIntent());
		// Keyed by the teacher's user_id, so each teacher gets showAnimation(true) only once on
		// this device. The flag is set straight after the call.
		if (!SharedPreferencesManager.getBoolean("shared_preferences_set",
				NOTICE_INFO_KEY + TeacherInfoData.getInstance().getTeacherInfoItem().user_id, false)) {
			mPresenter.showAnimation(true);
			SharedPreferencesManager.putBoolean("shared_preferences_set",
					NOTICE_INFO_KEY + TeacherInfoData.getInstance().getTeacherInfoItem().user_id, true);

		}
	}

	/**
	 * 绑定监听器
	 */
	private void bindListener() {
		mTitle.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
			@Override
			public void onClickBackListener(int type) {
				finish();
			}
		});

		mHomeworkListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mPresenter.goHomeworkDetail(position);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		mNextPageLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				mPresenter.goNextPage();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	private void initView() {
		mTitle = (TeacherCommonHeaderView) findViewById(R.id.teacher_wv_homework_list_title);
		mHomeworkListView = (TeacherScrollDisableListView) findViewById(R.id.teacher_wv_homework_list);
		// Uses the same id as mBottomLayout, so both fields point at one view, changed by
		// setBottomControlVisible and by showStateView.
		mBottomControlLayout = (LinearLayout) findViewById(R.id.teacher_wv_bottom_control);
		mTeacherRemindTextView = (TextView) findViewById(R.id.teacher_set_wv_homework_title);
		mNextPageLayout = (LinearLayout) findViewById(R.id.teacher_set_wv_homework_layout);
		mLoadingProgressView = (VacationLoadingProgressView) findViewById(R.id.loading_progress_view);
		mErrorView = (CustomErrorView) findViewById(R.id.teacher_vacation_homework_error_view);
		mHomeWorkListScrollView = (ScrollView) findViewById(R.id.teacher_wv_homework_list_scroll_view);
		mBottomLayout = (LinearLayout) findViewById(R.id.teacher_wv_bottom_control);

	}

	/**
	 * 结束
	 */
	@Override
	public void finish() {
		if (mPresenter != null) {
			mPresenter.deleteListener();
		}
		super.finish();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		v.getId();

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears any pending delayed message 1, so showStateView does not run after the activity
		// is destroyed.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * 刷新progress信息
	 */
	@Override
	public void refreshProgressView(boolean isNetSuccess, int count) {
		// 假如已展示过 或者 此次loadingProgress已经不再显示 不再执行
		if (!isFirstVisit && mLoadingProgressView.getVisibility() == View.VISIBLE) {
			mLoadingProgressView.setIsNetSuccess(isNetSuccess);
			mLoadingProgressView.setTotalStudentCount(count);
			// Completes only when the view has reached 99 and is not yet finished. Example: at 60
			// nothing happens until a later call finds 99; it then jumps to 100 and hides 1500 ms
			// later.
			if (!mLoadingProgressView.isProgressFinish() && mLoadingProgressView.getCurrentInt() == 99) {
				mLoadingProgressView.setProgress(100);
				mHandler.sendEmptyMessageDelayed(1, 1500L);
			}
		}

	}

	/**
	 * 刷新view
	 */
	@Override
	public void refreshView(long delay) {
		// The delay is in milliseconds and comes from the presenter.
		mHandler.sendEmptyMessageDelayed(1, delay);
	}

	@Override
	public void setTitleInfo(SpannableString title) {

	}

	/**
	 * 设置练习
	 */
	@Override
	public void setVacationInfo(BaseAdapter adapter) {
		if (!isFinishing()) {
			ListView listView = mHomeworkListView;
			if (listView != null && adapter != null) {
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 设置底部visible
	 */
	@Override
	public void setBottomControlVisible(int visible) {
		if (!isFinishing()) {
			if (mBottomControlLayout != null) {
				// While the progress covers the screen, the value is only stored;
				// showStateView(false) applies it when the list appears.
				if (!isFirstVisit && mLoadingProgressView.getVisibility() == View.VISIBLE) {
					bottomControlVisible = visible;
				} else {
					mBottomControlLayout.setVisibility(visible);
				}

			}
		}
	}

	/**
	 * 设置底部info
	 */
	@Override
	public void setBottomInfo(SpannableString bottomInfo) {
		if (!isFinishing()) {
			if (mTeacherRemindTextView != null) {
				if (bottomInfo != null && bottomInfo.length() != 0) {
					mTeacherRemindTextView.setText(bottomInfo);
					mTeacherRemindTextView.setVisibility(View.VISIBLE);
				} else {
					mTeacherRemindTextView.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * 设置错误状态view
	 */
	@Override
	public void setErrorViewState(CustomErrorView.ErrorViewState state, int resId, String msg) {
		if (!isFinishing()) {
			if (mErrorView != null) {
				//依然在加载动画里面，并且不成功，停止并消除动画
				if (mLoadingProgressView.getVisibility() == View.VISIBLE && !CustomErrorView.ErrorViewState.SUCCESS.equals(state)){
					mLoadingProgressView.controlProgress(mLoadingProgressView.stopAction);
					showStateView(false);
				}
				if (resId != -1) {
					mErrorView.setErrorIcon(resId);
				}
				if (!Utils.isStringEmpty(msg)) {
					mErrorView.setErrorInfo(msg);
					mErrorView.setErrorClick(new View.OnClickListener() {
						@Override
						@SensorsDataInstrumented
						public void onClick(View v) {
							mPresenter.updateData();
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				}
				mErrorView.setState(state);
			}
		}
	}

	private void showStateView(boolean state) {
		// 进度条 scroll 底部layout
		mLoadingProgressView.setVisibility(state ? View.VISIBLE : View.GONE);

		mHomeWorkListScrollView.setVisibility(state ? View.GONE : View.VISIBLE);

		// Hidden while the progress shows; afterwards it is hidden only if the deferred value was
		// GONE.
		mBottomLayout.setVisibility(state ? View.GONE : bottomControlVisible == View.GONE ? View.GONE : View.VISIBLE);

		if (!state) {
			// Written on every hide, so the next launch reads true and skips the animation.
			SharedPreferencesManager.putBoolean("shared_preferences_set", "middle_vacation_first", true);
		}

	}
}
