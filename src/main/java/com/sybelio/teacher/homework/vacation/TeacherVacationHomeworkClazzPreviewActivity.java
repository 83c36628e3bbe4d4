/*
 * Shows one class's vacation homework plan: the textbook name, the week contents, a per-day
 * homework list, up to two feature cards, a bottom action area and an error view. onCreate binds
 * the views first, then creates the presenter, feeds it the launch intent and calls addListener.
 * finish() calls deleteListener, which pairs with that addListener. The presenter drives the
 * screen through the bridge-interface setters, and most of them return early once the activity is
 * finishing. User actions (change book, tap a day, set homework) and a 1001 activity result all go
 * back to the presenter.
 */
package com.sybelio.teacher.homework.vacation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library.views.HorizontalListView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewBottomInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewHomeworkInfo;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationPreviewTitleInfo;
import com.sybelio.teacher.homework.vacation.model.TeacherImageTitleInfoItem;
import com.sybelio.teacher.homework.vacation.presenter.TeacherVacationHomeworkClazzPreviewPresenter;
import com.sybelio.teacher.view.TeacherImageTitleDescView;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherVacationHomeworkClazzPreviewActivity extends MyBaseActivity
		implements MyBasePresenter.IGetDataResult, ITeacherVacationPreviewBottomInfo, ITeacherVacationPreviewHomeworkInfo, ITeacherVacationPreviewTitleInfo {

	// 标题view
	private TeacherCommonHeaderView headerView;

	// 顶部信息区域
	private RelativeLayout topInfoLayout;
	// 书本名称
	private TextView bookNameView;
	// 更换教材
	private TextView bookChangeView;

	// 周目标区域
	private LinearLayout weekContentsLayout;
	// 周目标
	private HorizontalListView weekContentsView;

	// 作业情况列表
	private TeacherScrollDisableListView homeworkListView;

	// 空列表状态
	private TextView nullInfoView;

	// 底部操作
	private LinearLayout bottomControlLayout;

	// 布置假期作业入口
	private LinearLayout setLayout;
	
	// 错误
	private CustomErrorView errorView;

	//title info view
	private TextView weekTitleInfoView;
	
	//特色假期一
	private TeacherImageTitleDescView featureOneView;
	//特色假期二
	private TeacherImageTitleDescView featureTwoView;
	/**
	 * Container of the second feature card; it is hidden whenever fewer than two feature items are
	 * supplied.
	 */
	private View featureLayoutTwo;
	
	/**
	 * Default content area; it is hidden as soon as a week-contents adapter is attached.
	 */
	private View contentLayout;
	
	/**
	 * Assigned in onCreate only after initView has registered the click handlers, so every handler
	 * checks it for null.
	 */
	private TeacherVacationHomeworkClazzPreviewPresenter presenter;

	/**
	 * Must run after setContentView, because every findViewById here resolves against that layout.
	 * Each listener only forwards to the presenter.
	 */
	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_vacation_homework_title);
		headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

			// Whatever value v carries, this callback closes the screen.
			@Override
			public void onClickBackListener(int v) {
				finish();
			}

		});
		topInfoLayout = (RelativeLayout) findViewById(R.id.teacher_vacation_homework_top_info);
		bookNameView = (TextView) findViewById(R.id.teacher_vacation_homework_book_name);
		bookChangeView = (TextView) findViewById(R.id.teacher_vacation_homework_book_change);
		bookChangeView.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (presenter != null) {
					presenter.changeBook();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		weekContentsLayout = (LinearLayout) findViewById(R.id.teacher_vacation_homework_week_contents_layout);
		weekContentsView = (HorizontalListView) findViewById(R.id.teacher_vacation_homework_week_contents);
		homeworkListView = (TeacherScrollDisableListView) findViewById(R.id.teacher_vacation_homework_list);
		homeworkListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (presenter != null) {
					// The tapped row index goes to the presenter unchanged, so rows must keep the
					// presenter's day order.
					presenter.showDayInfo(position);
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
			
		});
		bottomControlLayout = (LinearLayout) findViewById(R.id.teacher_vacation_homework_bottom_control);
		setLayout = (LinearLayout) findViewById(R.id.teacher_vacation_homework_set_layout);
		setLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (presenter != null) {
					presenter.goSetVacationHomework();;
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		errorView = (CustomErrorView) findViewById(R.id.teacher_vacation_homework_error_view);
		weekTitleInfoView = (TextView) findViewById(R.id.teacher_vacation_homework_week_tile_info);
		
		nullInfoView = (TextView) findViewById(R.id.teacher_vacation_null_info);
		
		featureOneView = (TeacherImageTitleDescView) findViewById(R.id.teacher_vacation_feature_one);
		featureTwoView = (TeacherImageTitleDescView) findViewById(R.id.teacher_vacation_feature_two);
		featureLayoutTwo = findViewById(R.id.teacher_vacation_feature_layout_two);
		
		contentLayout = findViewById(R.id.primary_teacher_content_layout);
	}
	
	/**
	 * Removes the presenter listener added in onCreate on every path that calls finish(),
	 * including the header back button.
	 */
	@Override
	public void finish() {
		if (presenter != null) {
			presenter.deleteListener();
		}
		super.finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result, or any request code other than 1001, skips the presenter and only
		// reaches super.
		if (resultCode==Activity.RESULT_OK) {
			if (requestCode == 1001) {
				if (presenter != null) {
					presenter.updateBookInfo(data);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_vacation_homework_clazz_preview_layout);
		initView();
		// Views are bound before the presenter exists, so callbacks made during initData find the
		// fields set. addListener runs after initData.
		presenter = new TeacherVacationHomeworkClazzPreviewPresenter(this);
		presenter.initData(getIntent());
		presenter.addListener();
	}

	@Override
	public void setBookName(String bookName) {
		// Presenter callbacks can still arrive after finish() has begun, so views of a closing
		// screen are left untouched.
		if (isFinishing()) {
			return;
		}
		// A null or empty name leaves the view's current visibility and text as they were.
		if (bookNameView != null && !Utils.isStringEmpty(bookName)) {
			bookNameView.setVisibility(View.VISIBLE);
			bookNameView.setText(bookName);
		}
	}

	@Override
	public void setTopInfoVisible(int visible) {
		if (isFinishing()) {
			return;
		}
		if (topInfoLayout != null) {
			topInfoLayout.setVisibility(visible);
		}
	}

	@Override
	public void setWeekContentsVisible(int visible) {
		weekContentsLayout.setVisibility(visible);
	}

	@Override
	public void setWeekContents(BaseAdapter listAdapter) {
		if (isFinishing()) {
			return;
		}
		// Attaching week contents hides contentLayout, so the horizontal list takes the place of
		// the default content area.
		if (weekContentsView != null) {
			weekContentsView.setVisibility(View.VISIBLE);
			weekContentsView.setAdapter(listAdapter);
			// Forces a redraw from whatever data the adapter holds right now.
			listAdapter.notifyDataSetChanged();
			contentLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void setWeekPlansInfo(BaseAdapter listAdapter) {
		if (isFinishing()) {
			return;
		}
		if (homeworkListView != null) {
			homeworkListView.setAdapter(listAdapter);
			homeworkListView.setVisibility(View.VISIBLE);
			listAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setNullInfoVisible(int visible) {
		if (isFinishing()) {
			return;
		}
		// The empty label and the homework list are shown exclusively. VISIBLE hides the list.
		// INVISIBLE or GONE hides or removes the label and makes the list VISIBLE.
		if (nullInfoView != null && homeworkListView != null) {
			nullInfoView.setVisibility(visible);
			if (visible == View.VISIBLE) {
				homeworkListView.setVisibility(View.GONE);
			}else {
				homeworkListView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void setBottomControlVisible(int visible) {
		if (isFinishing()) {
			return;
		}
		if (bottomControlLayout != null) {
			bottomControlLayout.setVisibility(visible);
		}
	}
	
	@Override
	public void setErrorViewState(CustomErrorView.ErrorViewState error, int image, String errorInfo) {
		if (isFinishing()) {
			return;
		}
		if (errorView != null) {
			// -1 means keep the current icon.
			if (image != -1) {
				errorView.setErrorIcon(image);
			}
			// A retry click that asks the presenter to reload the data is installed only when a
			// message is given. Without a message, any earlier click handler and text stay.
			if (!Utils.isStringEmpty(errorInfo)) {
				errorView.setErrorInfo(errorInfo);
				errorView.setErrorClick(new View.OnClickListener() {
					
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						presenter.updateData();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}
			// The state is applied even when neither the icon nor the text changed.
			errorView.setState(error);
		}
	}

	@Override
	public void setTitleInfo(String title) {
		if (isFinishing()) {
			return;
		}
		// An empty title keeps the header's existing center text.
		if (headerView != null && !Utils.isStringEmpty(title)) {
			headerView.setCenterText(title);
		}
	}

	@Override
	public void setTileVisible(int visible) {
		if (isFinishing()) {
			return;
		}
		if (weekTitleInfoView != null) {
			weekTitleInfoView.setVisibility(visible);
		}
	}

	@Override
	public void setFeatureTitle(String title) {

	}

	@Override
	public void setFeatureContents(ArrayList<TeacherImageTitleInfoItem> featureInfoItems) {
		if (isFinishing()) {
			return;
		}
		if (featureLayoutTwo == null) {
			return;
		}
		// The homework list is hidden on every call that gets past the guards, including when the
		// item list is null or empty.
		homeworkListView.setVisibility(View.GONE);
		// Null or empty hides the second card. Exactly one item fills only the first card. Two or
		// more fill both cards from items 0 and 1, and any further items are ignored. Each card
		// gets its own fixed drawable, and its description comes from mImageUrl.
		if (featureInfoItems != null && featureInfoItems.size() !=0) {
			if (featureInfoItems.size() ==1) {
				featureLayoutTwo.setVisibility(View.GONE);
				
				// No branch here hides the first card, so it stays visible even when the list is
				// empty.
				TeacherImageTitleInfoItem infoItem = featureInfoItems.get(0);
				featureOneView.setImageView(R.drawable.teacher_vacation_homework_title_image_0);
				featureOneView.setTitle(infoItem.mTitle);
				featureOneView.setDesc(infoItem.mImageUrl);
			}else {
				featureLayoutTwo.setVisibility(View.VISIBLE);
				
				TeacherImageTitleInfoItem one = featureInfoItems.get(0);
				featureOneView.setImageView(R.drawable.teacher_vacation_homework_title_image_0);
				featureOneView.setDesc(one.mImageUrl);
				featureOneView.setTitle(one.mTitle);
				
				TeacherImageTitleInfoItem two = featureInfoItems.get(1);
				featureTwoView.setImageView(R.drawable.teacher_vacation_homework_title_image_1);
				featureTwoView.setDesc(two.mImageUrl);
				featureTwoView.setTitle(two.mTitle);
			}
		}else {
			featureLayoutTwo.setVisibility(View.GONE);
		}
	}

}
