/*
 * Previews the homework cart through an embedded TeacherPreviewHomeworkFragment and shows a
 * summary of question count and estimated minutes. The summary comes from cart JSON, first from
 * MiddleQuestionManager and then from each event 1007. refreshCartInfo also derives commitType and
 * wires the confirm button, which opens TeacherPublishHomeworkActivity. The header's right view
 * asks for confirmation, deletes the whole cart on the server, broadcasts event 1019 and an empty
 * cart as 1007, then closes; event 1023 also closes the screen. Listeners registered in onCreate
 * are removed in onDestroy.
 */
package com.sybelio.teacher.homework.normal.set;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherDelAllApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkPreviewActivity extends MyBaseFragmentActivity implements View.OnClickListener, EventCenterManager.OnHandleEventListener {

	/** 标题 */
	private TeacherCommonHeaderView headerView;
	/**
	 * questionCount and duration are set only from cart JSON in refreshCartInfo and are reported
	 * to analytics on confirm.
	 */
	private int questionCount;
	private int duration;
	private String loadUrl = "";
	private String questionType = "";
	/**
	 * 1 when the cart type is "term_review", otherwise -1; it is sent with the delete-all request
	 * and passed on to the publish screen.
	 */
	private int commitType = -1;
	private TextView confirmContent;
	private View confirmButton;
	private TeacherPreviewHomeworkFragment previewFragment;
	private TeacherBaseDialog removeAllDialog;
	private Dialog loadingDialog;

	private void registerEvents2() {
		EventCenterManager.addEventListener(1007, this);
		EventCenterManager.addEventListener(1023, this);
	}

	private void removeAllQuestions() {
		// Dismisses any loading dialog that is still showing, so repeated requests do not stack
		// dialogs.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = BaseCustomDialog.getLoadingDialog(TeacherHomeworkPreviewActivity.this, "正在提交数据...");
		loadingDialog.show();

		TeacherRequestFactory.request(new TeacherDelAllApiParameter(commitType), new TeacherApiListener() {
			@Override
			public void onApiCompleted(NetworkResponse networkResponse) {

			}

			@Override
			public void onApiCompleted(ApiResponseData apiResultData) {
				// Both callbacks skip all UI work once the activity is finishing.
				if (TeacherHomeworkPreviewActivity.this.isFinishing()) {
					return;
				}
				TeacherToast.getCustomToast("删除成功！");
				loadingDialog.dismiss();
				// Event 1019 makes TeacherHomeworkFragment refresh its page cart, and the empty
				// CartItem sent as 1007 gives listeners an empty cart summary.
				EventCenterManager.EventMessage call1 = new EventCenterManager.EventMessage(1019);
				EventCenterManager.asynSendEvent(call1);


				CartItem item = new CartItem("", "");
				String json = GsonUtils.getGsson().toJson(item);
				EventCenterManager.EventMessage msg = new EventCenterManager.EventMessage(1007, json);
				EventCenterManager.asynSendEvent(msg);

				finish();
			}

			@Override
			public void onApiError(int errorCode, String errorMsg) {
				if (TeacherHomeworkPreviewActivity.this.isFinishing()) {
					return;
				}
				TeacherToast.getCustomToast("删除失败！");
				loadingDialog.dismiss();
			}
		});
	}

	private void unregisterEvents2() {
		EventCenterManager.deleteEventListener(1007, this);
		EventCenterManager.deleteEventListener(1023, this);
	}

	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_preview_homework_title);
		headerView.setImageVisible(0, 0);
		headerView.getHeaderRightView().setText("全部移除");
		headerView.getHeaderRightView().setTextColor(0xe7212121);
		confirmContent = (TextView)findViewById(R.id.confirm_content);
		confirmButton = findViewById(R.id.go_confirm_homework);
		headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

			@Override
			public void onClickBackListener(int index) {
				switch (index) {
					case 0:
						TeacherHomeworkPreviewActivity.this.onBackPressed();
						break;
					case 1:
						SensorsDataAPIManager.onEventAssignmentSelect("全部移除", "预览");
						TeacherStatisticsManager.onEvent("preview", "preview_delete_all_click");
						// Shows the delete-all confirmation; removal only happens if the user
						// confirms.
						initStatusBarHeight();
						break;
				}
			}
		});
		// Seeds the summary from the current cart, and event 1007 updates it later.
		String info = MiddleQuestionManager.getInstance().getCartInfo();
		refreshCartInfo(info);
	}


	@Override
	public void onBackPressed() {
		// Back is delegated to the preview fragment while it exists, so the fragment decides what
		// back does.
		if (previewFragment != null && previewFragment instanceof TeacherPreviewHomeworkFragment) {
			previewFragment.onBackPressed();
		} else {
			finish();
		}
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.go_confirm_homework){
			SensorsDataAPIManager.onEventAssignmentSAH(questionCount,duration);
			Bundle b = new Bundle();
			b.putInt("key_commit_homework_type", commitType);
			// The publish screen gets the type and a source tag: "term_review_difficulty" for type
			// 1, otherwise "normal_preview".
			b.putString("key_commit_homework_source",commitType == 1 ? "term_review_difficulty" :"normal_preview");
			Intent toPublish = new Intent(this,TeacherPublishHomeworkActivity.class);
			toPublish.putExtras(b);
			startActivity(toPublish);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.teacher_preview_fragment_layout);
		if (getIntent() != null) {
			loadUrl = getIntent().getStringExtra("load_url");
			questionType = getIntent().getStringExtra("key_question_type");
		}
		initView();
		addPreviewFragment();
		registerEvents2();
		TeacherStatisticsManager.onEvent("preview", "page_preview");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterEvents2();
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage event) {
		switch (event.mEvent) {
			case 1023:

				// 1023 closes this screen, and 1007 carries cart JSON as its object, turned into a
				// string with String.valueOf.
				finish();
				break;
			case 1007:

				String json = String.valueOf(event.mObject);
				refreshCartInfo(json);
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();



	}

	@Override
	protected void onResume() {
		super.onResume();



	}

	public void updateTitle(String title, int textColor, int bgColor) {
		if (headerView != null) {
			// An empty title keeps the current text, but both colours are applied either way.
			if (!Utils.isStringEmpty(title)) {
				headerView.setCenterTextTitle(title);
			}
			headerView.setCenterTextColor(textColor);
			headerView.setBackgroundColor(bgColor);
		}
	}

	private void refreshCartInfo(String json) {

		// If the JSON yields no item, nothing changes, and the confirm button keeps whatever
		// listener it had, which is none before the first successful parse.
		CartItem item = GsonUtils.getGsson().fromJson(json, CartItem.class);
		if (item != null){
			questionCount = ToolUtil.cartNumStringToInt(item.mQuestionCnt);
			duration = ToolUtil.cartNumStringToInt(item.mDuration);
			commitType = Utils.isStringEquals(MiddleQuestionManager.getInstance().getQuestionCartType(), "term_review") ?
					1 : -1;
			// The count is shown as the raw string and the duration as the converted int:
			// mQuestionCnt "12" with a duration converting to 30 gives "共12题，预计30分钟".
			confirmContent.setText("共"+ item.mQuestionCnt + "题，预计" + duration + "分钟");
			confirmButton.setOnClickListener(TeacherHomeworkPreviewActivity.this);
		}
	}

	private void initStatusBarHeight() {
		// Built once and reused: confirm runs removeAllQuestions, cancel only dismisses, and the
		// isShowing check stops a second show.
		if (removeAllDialog == null) {
			removeAllDialog = new TeacherBaseDialog(TeacherHomeworkPreviewActivity.this, null,
					"此操作会取消所有已选题目，确认移除全部？", new DialogFactory.DialogOnClickListener() {
				@Override
				public void onClick() {
					removeAllQuestions();
				}
			}, new DialogFactory.DialogOnClickListener() {
				@Override
				public void onClick() {

					removeAllDialog.dismiss();
				}
			}, false, "全部移除", "取消");
		}

		if (!removeAllDialog.isShowing()) {
			removeAllDialog.show();
		}
	}

	/**
	 * 添加预览展示页面
	 */
	private void addPreviewFragment(){
		previewFragment = new TeacherPreviewHomeworkFragment();
		Bundle bundle = new Bundle();
		bundle.putString("load_url", loadUrl);
		bundle.putString("key_question_type",questionType);
		previewFragment.setArguments(bundle);
		// Tagged with this activity's simple class name; commitAllowingStateLoss lets the add go
		// through even after state was saved.
		getSupportFragmentManager().beginTransaction().add(R.id.perview_group, previewFragment, TeacherHomeworkPreviewActivity.class.getSimpleName()).commitAllowingStateLoss();

	}


}
