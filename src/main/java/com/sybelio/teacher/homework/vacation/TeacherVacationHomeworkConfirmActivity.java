/*
 * Lets a teacher choose start and end times and submit a vacation homework assignment. onCreate
 * builds the views first and then creates the presenter, which reads the intent and pushes the
 * class list and time strings back through the ITeacherVacationSetHomeworkInfo callbacks. Tapping
 * a time opens a date-time picker; its callback parses the chosen string into a long and hands it
 * to the presenter. The confirm button asks the presenter to submit, and the presenter answers
 * through showLoading, cancelLoading, showToast and the success dialog, whose buttons route back
 * to the presenter.
 */
package com.sybelio.teacher.homework.vacation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationSetHomeworkInfo;
import com.sybelio.teacher.homework.vacation.presenter.TeacherVacationHomeworkConfirmPresenter;
import com.sybelio.teacher.utils.DateTimePickDialogUtil;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.view.MulitSelectGridView;
import com.sybelio.teacher.view.SoftKeyBoardSatusView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherVacationHomeworkConfirmActivity extends MyBaseActivity
		implements View.OnClickListener, ITeacherVacationSetHomeworkInfo {

	private TeacherVacationHomeworkConfirmPresenter mPresenter;

	private Dialog mLoadingDialog;

	private TeacherCommonHeaderView mTitleView; // 标题布局

	private TextView mStartTimeTextView;

	private TextView mEndTimeTextView;

	private View mConfirmTextView;

	private MulitSelectGridView mClazzChoiceGridView;

	private ScrollView mScrollView;

	private SoftKeyBoardSatusView mRootView;

	/**
	 * Chooses the time the start picker opens on. The current time is used only when it lies
	 * strictly between the default start and the earliest start; otherwise the default start is
	 * used. Example: with default 100 and earliest 200, current 150 gives 150, while current 250
	 * or exactly 100 gives 100.
	 */
	private long pickStartTime() {
		if (mPresenter.getCurrentTime() > mPresenter.getmDefaultStartTime()
				&& mPresenter.getCurrentTime() < mPresenter.getmEarliestStartTime()) {
			return mPresenter.getCurrentTime();
		}
		return mPresenter.getmDefaultStartTime();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_vacation_homework_confirm);
		initView();
		// Created after initView because initData may call setClazzInfo or setStartTime at once.
		// Those setters skip any view that is still null, so an earlier presenter would leave the
		// screen empty.
		mPresenter = new TeacherVacationHomeworkConfirmPresenter(this);
		mPresenter.initData(getIntent());
	}

	private void initView() {
		mRootView = (SoftKeyBoardSatusView) findViewById(R.id.teacher_vh_root_view);
		mScrollView = (ScrollView) findViewById(R.id.teacher_vh_scroll_view);
		mTitleView = (TeacherCommonHeaderView) findViewById(R.id.teacher_vh_confirm_header_layout);
		mTitleView.setCenterText("发布练习");
		mTitleView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

			@Override
			public void onClickBackListener(int type) {
				// Only header click type 0 counts as back; other types are ignored.
				if (type == 0) {
					onBackPressed();
				}
			}
		});

		mStartTimeTextView = (TextView) findViewById(R.id.teacher_vacation_homework_start_time);
		mStartTimeTextView.setOnClickListener(this);
		mEndTimeTextView = (TextView) findViewById(R.id.teacher_vacation_homework_end_time);
		mEndTimeTextView.setOnClickListener(this);
		mConfirmTextView = findViewById(R.id.teacher_vh_confirm_text);
		mConfirmTextView.setOnClickListener(this);
		mClazzChoiceGridView = (MulitSelectGridView) findViewById(R.id.teacher_vh_clazz_list_layout);
		mClazzChoiceGridView.setSelectClazzTitle("推荐班级:");
		mRootView.setSoftKeyBoardListener(new SoftKeyBoardSatusView.SoftkeyBoardListener() {

			@Override
			public void keyBoardVisable(final int height) {
				// Posted so the scroll runs after the layout has reacted to the keyboard,
				// scrolling down by the reported keyboard height.
				mScrollView.post(new Runnable() {
					@Override
					public void run() {
						mScrollView.smoothScrollTo(0, height);
					}
				});

			}

			@Override
			public void keyBoardStatus(int status, int mKeyboardHeightInPx, int mTitleHeightInPx, int mBottomHeightInPx) {
			}

			@Override
			public void keyBoardInvisable(int height) {

			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void setClazzInfo(ArrayList<TeacherClassDetail> clazzInfo) {
		// Like the other view setters, this drops presenter callbacks that arrive while the
		// activity is finishing, and also skips views that were not found.
		if (!isFinishing() && mClazzChoiceGridView != null) {
			mClazzChoiceGridView.setViewData(clazzInfo);
		}
	}

	@Override
	public void setStartTime(String timeStr) {
		if (!isFinishing() && mStartTimeTextView != null) {
			mStartTimeTextView.setText(timeStr);
		}
	}

	@Override
	public void setEndTime(String timeStr) {
		if (!isFinishing() && mEndTimeTextView != null) {
			mEndTimeTextView.setText(timeStr);
		}
	}

	@Override
	public void showLoading() {
		if (!isFinishing()) {
			// The loading dialog is created lazily and then reused, so repeated showLoading calls
			// never stack dialogs.
			if (mLoadingDialog == null) {
				mLoadingDialog = BaseCustomDialog.getLoadingDialog(TeacherVacationHomeworkConfirmActivity.this,
						"正在提交数据...");
			}
			if (!mLoadingDialog.isShowing()) {
				mLoadingDialog.show();
			}
		}
	}

	@Override
	public void cancelLoading() {
		if (!isFinishing()) {
			if (mLoadingDialog == null) {
				return;
			}

			if (mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
		}
	}

	/**
	 * Parses the picked string with DATE_TIME_FORMAT, the same format onClick uses to seed the
	 * picker, so the text round-trips into a long for the presenter.
	 */
	private final DateTimePickDialogUtil.OnDateTimePickCallBackListener mStartTimeListener = new

	DateTimePickDialogUtil.OnDateTimePickCallBackListener() {
		@Override
		public void onCallBack(String time) {
			if (mPresenter != null) {
				mPresenter.updateStartTime(DateUtil.convertTolong(time, DateUtil.DATE_TIME_FORMAT));
			}

		}
	};

	private final DateTimePickDialogUtil.OnDateTimePickCallBackListener mEndTimeListener = new

	DateTimePickDialogUtil.OnDateTimePickCallBackListener() {
		@Override
		public void onCallBack(String time) {

			if (mPresenter != null) {
				mPresenter.updateEndTime(DateUtil.convertTolong(time, DateUtil.DATE_TIME_FORMAT));
			}
		}
	};

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		int id = view.getId();
		// mPresenter is set in onCreate, so clicks, which can only come after that, can use it
		// without a null check.
		if (id == R.id.teacher_vh_confirm_text) {
			mPresenter.submitHomework();

		} else if (id == R.id.teacher_vacation_homework_start_time) {

			// Seeded from pickStartTime rather than from the time currently shown.
			DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
					TeacherVacationHomeworkConfirmActivity.this,
					DateUtil.longTimetoString(pickStartTime(), DateUtil.DATE_TIME_FORMAT), true);
			dateTimePicKDialog.dateTimePicKDialog(mStartTimeListener);

		} else if (id == R.id.teacher_vacation_homework_end_time) {

			// The end picker always opens on the presenter's default close time, not on a
			// previously chosen end time.
			DateTimePickDialogUtil dateTimePicKDialog1 = new DateTimePickDialogUtil(
					TeacherVacationHomeworkConfirmActivity.this,
					DateUtil.longTimetoString(mPresenter.getmDefaultCloseTime(), DateUtil.DATE_TIME_FORMAT), true);
			dateTimePicKDialog1.dateTimePicKDialog(mEndTimeListener);

		}
		// Runs for every click, after any handling above.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public void showToast(String msg) {
		if (!isFinishing()) {
			if (!Utils.isStringEmpty(msg)) {
				TeacherToast.getCustomToast(msg);
			}
		}
	}

	@Override
	public void setHomeworkSuccessDialog(String msg) {
		// Shown after a successful submit. The first listener asks the presenter for the report
		// list, and the second asks it to go back to the first page.
		BaseCustomDialog.getAlertDialog(TeacherVacationHomeworkConfirmActivity.this, null, (msg),
				new DialogFactory.DialogOnClickListener() {
					@Override
					public void onClick() {
						if (mPresenter != null) {
							mPresenter.goReportList();
						}
					}
				}, new DialogFactory.DialogOnClickListener() {
					@Override
					public void onClick() {
						if (mPresenter != null) {
							mPresenter.goFirstPage();
						}
					}
				}, false, "查看报告", "返回首页").show();
	}

}
