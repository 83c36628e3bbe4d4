/*
 * Shows the teacher's to-do list, whose data, errors and dialogs are driven by a
 * TeacherNoticeListPresenter calling back through the ITeacherNoticeListInfo methods. onCreate
 * builds the views and registers for event codes 5050 and 5051 before creating the presenter and
 * handing it the launch intent. Event 5051 and a pull-down both ask the presenter to reload, and
 * event 5050 closes the screen. The presenter's listener is released in finish(), or in onDestroy
 * when the activity is destroyed without finishing.
 */
package com.sybelio.teacher.notify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.notify.bridge.ITeacherNoticeListInfo;
import com.sybelio.teacher.notify.presenter.TeacherNoticeListPresenter;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;
import com.sybelio.utils.Utils;

/** 老师待办事项列表 */
public class TeacherNoticeListActivity extends MyBaseActivity implements TeacherCommonHeaderView.OnClickBackListener,
		TeacherPullToRefreshListener, MyBasePresenter.IGetDataResult, ITeacherNoticeListInfo {
	/** 标题 */
	private TeacherCommonHeaderView headerView;
	/** 列表布局 */
	private TeacherPullToRefrushFrameLayout listLayout;

	/**
	 * Created in onCreate after initView. onRefresh and the confirm button check it for null, but
	 * finish() and onDestroy call it directly, so they rely on onCreate having completed.
	 */
	private TeacherNoticeListPresenter presenter;

	private Context context;

	private Dialog loadingDialog;

	/**
	 * 反注册事件接收
	 */
	private void unregisterEventListeners() {
		// Removes the same two event codes that registerEventListeners adds. It is called from
		// onDestroy.
		EventCenterManager.deleteEventListener(5051, this);
		EventCenterManager.deleteEventListener(5050, this);
	}

	/**
	 * 注册事件接收
	 */
	private void registerEventListeners() {
		EventCenterManager.addEventListener(5051, this);
		EventCenterManager.addEventListener(5050, this);
	}

	/**
	 * 初始化 各组件
	 */
	private void initView() {
		context = this;
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_message_list_header);
		headerView.setCenterText("待办事项");
		headerView.setOnClickBackListener(this);

		listLayout = (TeacherPullToRefrushFrameLayout) findViewById(R.id.user_message_list_pull_to_refresh_layout);
		listLayout.setPullToRefreshListener(this);
		// The list starts in manual-refresh mode; a pull-down switches it to PULL_FROM_START in
		// onRefresh.
		listLayout.setRefreshing(Mode.MANUAL_REFRESH_ONLY);

		// The loading dialog is built once and reused by showDialog and dismissDialog.
		loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中...");

		registerEventListeners();
	}

	@Override
	public void dismissDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void existActivity() {
		finish();
	}

	@Override
	public void finish() {
		EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1026));
		// The listener is released before super.finish(). This prevents onDestroy from releasing
		// it a second time, because isFinishing() is then true.
		presenter.deleteListener();
		super.finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClickBackListener(int clickID) {
		if (clickID == 0) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_message_list);
		initView();

		presenter = new TeacherNoticeListPresenter(this);
		presenter.initData(getIntent());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterEventListeners();
		// Covers destruction without finish(), where the listener would otherwise never be
		// released.
		if (!isFinishing()) {
			presenter.deleteListener();
		}
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage message) {
		super.onHandleEvent(message);
		int eventCode = message.mEvent;
		// Event 5051 reloads the data through the presenter and event 5050 closes the screen;
		// other codes are ignored.
		switch (eventCode) {
		case 5051:
			presenter.updateData();
			break;
		case 5050:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * from 为1 时下拉刷新数据
	 */
	@Override
	public void onRefresh(int from, int refreshFlag) {
		// Only a pull-down (from == 1) reloads. Pull-up values are ignored, since the presenter
		// supplies the whole list.
		if (from == 1) {
			listLayout.setRefreshing(Mode.PULL_FROM_START);
			if (presenter != null) {
				presenter.updateData();
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void setErrorViewState(CustomErrorView.ErrorViewState state, int type, String msg) {
		if (state == CustomErrorView.ErrorViewState.ERROR) {
			listLayout.setState(CustomErrorView.ErrorViewState.ERROR, msg);
			// A type of -1 means no icon is set, and setErrorTitle(false, "") is called instead.
			// Any other value is passed to setErrorIcon as the icon resource.
			if (type != -1) {
				listLayout.setErrorIcon(type);
			} else {
				listLayout.setErrorTitle(false, "");
			}
			listLayout.setBackgroundDrawable(null);
		} else {
			listLayout.setState(state);
		}
	}

	@Override
	public void setNoticeList(BaseAdapter adapter) {
		if (isFinishing()) {
			return;
		}
		// The adapter is set again on each call, then refreshed so the new data is drawn.
		if (listLayout != null && adapter != null) {
			listLayout.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showDialog(boolean isLoading, boolean isOkOnly, String msg) {
		if (isFinishing()) {
			return;
		}
		// When isLoading is true, the shared loading dialog is shown unless it is already showing.
		// Otherwise isOkOnly picks a single-button alert whose click does nothing. The alternative
		// is a confirm/cancel alert where confirm calls presenter.uploadTeacherChoice and cancel
		// does nothing.
		if (!isLoading) {
			if (isOkOnly) {
				BaseCustomDialog.getAlertDialog(context, null, msg, new DialogFactory.DialogOnClickListener() {

					@Override
					public void onClick() {

					}
				}, null, false, null, null).show();
			} else {
				BaseCustomDialog.getAlertDialog(this, null, msg, new DialogFactory.DialogOnClickListener() {

					@Override
					public void onClick() {
						if (presenter != null) {
							presenter.uploadTeacherChoice();
						}

					}
				}, new DialogFactory.DialogOnClickListener() {

					@Override
					public void onClick() {

					}
				}, true, getString(R.string.teacher_ok_btn_text), getString(R.string.teacher_cancel_btn_text)).show();
			}

		} else {
			if (loadingDialog != null && !loadingDialog.isShowing()) {
				loadingDialog.show();
			}

		}

	}

	@Override
	public void showToast(String msg) {

		if (isFinishing()) {
			return;
		}

		// Null or empty messages produce no toast.
		if (!Utils.isStringEmpty(msg)) {
			TeacherToast.getCustomToast(msg);
		}
	}
}
