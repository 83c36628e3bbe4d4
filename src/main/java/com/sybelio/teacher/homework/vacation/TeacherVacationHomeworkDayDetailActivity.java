/*
 * Shows one day's homework plan of a vacation as a list, with a title, a bottom control area and
 * an error view. onCreate builds the views, then creates the presenter, lets it read the intent
 * and registers its listener. The presenter then pushes the adapter, title, bottom visibility and
 * error state through the bridge interfaces. finish() removes that listener again, so addListener
 * and deleteListener form a pair around the activity's life. The error view's retry asks the
 * presenter to reload, and the set button asks it to open homework setting.
 */
package com.sybelio.teacher.homework.vacation;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationDayPlanBottomInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationDayPlanDetailInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationDayPlanTitleInfo;
import com.sybelio.teacher.homework.vacation.presenter.TeacherVacationHomeworkDayDetailPresenter;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.utils.Utils;

public class TeacherVacationHomeworkDayDetailActivity extends MyBaseActivity
		implements MyBasePresenter.IGetDataResult, ITeacherVacationDayPlanBottomInfo, ITeacherVacationDayPlanDetailInfo,
		ITeacherVacationDayPlanTitleInfo {
	private TeacherCommonHeaderView mTeacherCommonHeader;// 标题布局

	private CustomErrorView mErrorView;// 错误布局
	private TeacherVacationHomeworkDayDetailPresenter mPresenter;// p层

	private TeacherScrollDisableListView mDetailListView; // 练习列表

	private LinearLayout mBottomControlLayout; // 底部控制布局

	private LinearLayout mSetVacationLayout; // 布置按钮布局

	/**
	 * Overridden so that every close that goes through finish() also unregisters the presenter's
	 * listener. mPresenter can still be null if finish runs before onCreate reaches its creation.
	 */
	@Override
	public void finish() {
		if (mPresenter != null) {
			mPresenter.deleteListener();
		}
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_vacation_homework_day_detail_layout);
		initView();
		mPresenter = new TeacherVacationHomeworkDayDetailPresenter(this);
		mPresenter.initData(getIntent());
		// Must follow presenter creation; its counterpart is deleteListener in finish().
		mPresenter.addListener();
	}

	private void initView() {
		mTeacherCommonHeader = (TeacherCommonHeaderView) findViewById(R.id.teacher_vacation_homework_title);
		mTeacherCommonHeader.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

			@Override
			public void onClickBackListener(int type) {
				// 点击返回按钮事件
				finish();
			}
		});
		// 头部布局隐藏
		RelativeLayout teacherVacationTopLayout = (RelativeLayout) findViewById(R.id.teacher_vacation_homework_top_info);
		// This screen never shows the top info block of the layout.
		teacherVacationTopLayout.setVisibility(View.GONE);

		mDetailListView = (TeacherScrollDisableListView) findViewById(R.id.teacher_vacation_homework_list);
		mBottomControlLayout = (LinearLayout) findViewById(R.id.teacher_vacation_homework_bottom_control);

		mSetVacationLayout = (LinearLayout) findViewById(R.id.teacher_vacation_homework_set_layout);
		mSetVacationLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (mPresenter != null) {
					mPresenter.goSetVacationHomework();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		mErrorView = (CustomErrorView) findViewById(R.id.teacher_vacation_homework_error_view);

	}

	@Override
	public void setDayPlansInfo(BaseAdapter adapter) {
		if (!isFinishing()) {

			// A null adapter is ignored, leaving any earlier adapter in place.
			if (mDetailListView != null && adapter != null) {
				mDetailListView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void setBottomControlVisible(int visible) {
		if (!isFinishing()) {
			if (mBottomControlLayout != null) {
				mBottomControlLayout.setVisibility(visible);
			}
		}
	}

	@Override
	public void setTitleInfo(String title) {
		if (!isFinishing() && mTeacherCommonHeader != null) {
			if (!Utils.isStringEmpty(title)) {
				mTeacherCommonHeader.setCenterText(title);
			}
		}
	}

	@Override
	public void setErrorViewState(CustomErrorView.ErrorViewState errorViewState, int resId, String msg) {

		if (!isFinishing()) {
			if (mErrorView != null) {
				// A resId of -1 keeps the current icon.
				if (resId != -1) {
					mErrorView.setErrorIcon(resId);
				}
				// A retry click is attached only when a message is given; an empty message leaves
				// the previous click handler as it was.
				if (!Utils.isStringEmpty(msg)) {
					mErrorView.setErrorInfo(msg);
					mErrorView.setErrorClick(new View.OnClickListener() {
						@Override
						@SensorsDataInstrumented
						public void onClick(View v) {
							if (mPresenter != null) {
								mPresenter.updateData();
							}
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				}
				mErrorView.setState(errorViewState);
			}
		}
	}
}
