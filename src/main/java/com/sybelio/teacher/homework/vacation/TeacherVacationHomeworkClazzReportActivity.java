/*
 * Shows a report for one class's vacation homework: the started and completed counts, a
 * per-student list, and a delete action. onCreate binds the views, then creates the presenter and
 * passes it the launch intent. The presenter fills the screen through the report-info setters.
 * Deleting runs from the header's right button, through a confirm dialog, to
 * presenter.deleteHomework, whose outcome returns in deleteHomeworkResult.
 */
package com.sybelio.teacher.homework.vacation;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.bridge.ITeacherVacationHomeworkReportInfo;
import com.sybelio.teacher.homework.vacation.presenter.TeacherVacationHomeworkClazzReportPresenter;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.teacher.view.WaveViewDrawable;
import com.sybelio.utils.Utils;

public class TeacherVacationHomeworkClazzReportActivity extends MyBaseActivity implements MyBasePresenter.IGetDataResult, ITeacherVacationHomeworkReportInfo{


	//标题view
	private TeacherCommonHeaderView headerView;
	//错误提示
	private CustomErrorView errorView;
	
	//学生列表详情
	private TeacherScrollDisableListView studentListView;
	
	//开始人数
	private TextView beganNumbersView;
	//完成人数
	private TextView completedNumbersView;
	
	/**
	 * Created in onCreate after initView has attached the list listener, which is why that
	 * listener checks it for null.
	 */
	private TeacherVacationHomeworkClazzReportPresenter presenter;
	
	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_vacation_homework_report_title);
		// The header reports a tap on this right text with v == 1, and the back listener below
		// branches on that value.
		headerView.setRightText("删除");
		headerView.setRightTextColor(0xff15a6ee);
		headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

			@Override
			public void onClickBackListener(int v) {
				// 1 为右侧按钮（删除）
				if (v == 1) {
					// Confirming calls presenter.deleteHomework, and cancelling does nothing. The
					// result arrives later through deleteHomeworkResult.
					BaseCustomDialog
							.getAlertDialog(
									TeacherVacationHomeworkClazzReportActivity.this,
									null,
									getString(R.string.teacher_vacation_homework_delete_homework_info),
									new DialogFactory.DialogOnClickListener() {

										@Override
										public void onClick() {
											if (presenter != null) {
												presenter.deleteHomework();
											}
										}
									},
									new DialogFactory.DialogOnClickListener() {

										@Override
										public void onClick() {

										}
									},
									true,
									"确定删除",
									getString(R.string.teacher_cancel_btn_text))
							.show();
				}else {
					// Every header callback other than the right button closes the screen.
					finish();
				}
			}
		});
		errorView = (CustomErrorView) findViewById(R.id.teacher_vacation_homework_report_error_view);
		
		studentListView = (TeacherScrollDisableListView) findViewById(R.id.teacher_vacation_homework_student_list);
		studentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (presenter != null) {
					// The tapped row index goes to the presenter unchanged.
					presenter.showStudentDetailInfo(position);
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		
		beganNumbersView = (TextView) findViewById(R.id.teacher_vacation_homework_began_numbers);
		completedNumbersView = (TextView) findViewById(R.id.teacher_vacation_homework_completed_numbers);
		
		WaveViewDrawable waveViewDrawable = new WaveViewDrawable();
		// The title area's background is a new WaveViewDrawable built each time the views are
		// bound.
		findViewById(R.id.teacher_vacation_homework_title_bg).setBackgroundDrawable(waveViewDrawable);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_layout_vacation_homework_clazz_report);
		initView();
		presenter = new TeacherVacationHomeworkClazzReportPresenter(this);
		presenter.initData(getIntent());
	}

	@Override
	public void setErrorViewState(CustomErrorView.ErrorViewState error, int image,
			String errorInfo) {
		if (isFinishing()) {
			return;
		}
		if (errorView != null) {
			// -1 keeps the current icon. Unlike the preview screen, no retry click is attached
			// here.
			if (image != -1) {
				errorView.setErrorIcon(image);
			}
			if (!Utils.isStringEmpty(errorInfo)) {
				errorView.setErrorInfo(errorInfo);
			}
			errorView.setState(error);
		}
	}

	@Override
	public void setHomeworkCompletedInfo(String beganNumbers,
			String completedNumbers) {
		// Each count is written independently. An empty string leaves that view's previous text.
		if (!isFinishing() && !Utils.isStringEmpty(beganNumbers)) {
			if (beganNumbersView != null) {
				beganNumbersView.setText(beganNumbers);
			}
		}
		
		if (!Utils.isStringEmpty(completedNumbers)) {
			if (completedNumbersView != null) {
				completedNumbersView.setText(completedNumbers);
			}
		}
	}

	@Override
	public void setStudentInfo(BaseAdapter listAdapter) {
		if (isFinishing()) {
			return;
		}
		// A null adapter is ignored, so the list keeps any adapter it already had.
		if (listAdapter != null) {
			if (studentListView != null) {
				studentListView.setAdapter(listAdapter);
				listAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void setTitleInfo(String title) {
		if (isFinishing()) {
			return;
		}
		if (!Utils.isStringEmpty(title)) {
			if (headerView != null) {
				headerView.setCenterText(title);
			}
		}
	}

	@Override
	public void deleteHomeworkResult(boolean success, String errorInfo) {
		if (isFinishing()) {
			return;
		}
		// On success a toast is shown and event 1038 is sent through synSendEvent before finish()
		// closes the screen.
		if (success) {
			TeacherToast.getCustomToast("假期练习删除成功");
			EventCenterManager.EventMessage eventMessage = new EventCenterManager.EventMessage(1038);
			EventCenterManager.synSendEvent(eventMessage);
			finish();
		}else {
			// On failure a dialog shows the presenter's errorInfo. Both buttons only dismiss it,
			// and the second label is null.
			BaseCustomDialog.getAlertDialog(
					this,
					null,
					errorInfo,
					new DialogFactory.DialogOnClickListener() {

						@Override
						public void onClick() {

						}
					},
					new DialogFactory.DialogOnClickListener() {

						@Override
						public void onClick() {

						}
					},
					true,
					"确定",
					null).show();
		}
	}

}
