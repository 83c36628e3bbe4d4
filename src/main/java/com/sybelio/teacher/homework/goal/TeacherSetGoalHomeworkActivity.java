/*
 * Hosts the goal homework fragment and sets the screen title and bottom button from the
 * goal_go_type extra. onCreate copies the intent extras into fields and into
 * MiddleQuestionManager, builds the header, and passes the same values as arguments to
 * TeacherSetGoalHomeworkFragment. It then subscribes to event 1023. Type 2 adds a button that
 * opens another instance of this activity with type 1. Finishing any instance sends event 1033,
 * and event 1023 finishes every instance still subscribed.
 */
package com.sybelio.teacher.homework.goal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bridge.ICartUpdate;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.view.TeacherCartView;
import com.sybelio.utils.Utils;

/**
 * 通关作业设置页面
 */
public class TeacherSetGoalHomeworkActivity extends MyBaseFragmentActivity implements View.OnClickListener, ICartUpdate {

	/**
	 * 标题
	 */
	private TeacherCommonHeaderView headerView;
	/**
	 * 布置按钮
	 */
	private TeacherCartView cartView;

	/**
	 * Bottom button, made visible and clickable only for type 2.
	 */
	private TextView bottomRisk;

	private String loadUrl;

	private String catalogId;

	private String clazzId;

	private String knowledgePointId;

	/**
	 * Page type from goal_go_type: 1, 2 and 3 get the titles set in initView; 0 when the extra is
	 * absent.
	 */
	private int goGoType = 0;

	private String previewUrl;

	private String headerTitle;

	/**
	 * initData replaces this default with the extra, which is null when the extra is absent.
	 */
	private String goalFrom = "";

	/**
	 * Registers for event 1023, on which this page finishes. The listener is removed again in
	 * finish() and onDestroy().
	 */
	private void initStatusBarHeight() {
		EventCenterManager.addEventListener(1023, this);
	}

	private void unregisterEventListener() {
		EventCenterManager.deleteEventListener(1023, this);
	}

	/**
	 * 加载Fragment
	 */
	private void loadFragment() {
		// Every field is passed under the same key it was read from, so initData must run before
		// this; replace swaps whatever fragment the container held.
		Fragment fragment = new TeacherSetGoalHomeworkFragment();
		Bundle bundle = new Bundle();
		bundle.putString("load_url", loadUrl);
		bundle.putString("clazz_id", clazzId);
		bundle.putString("catalog_id", catalogId);
		bundle.putString("knowledge_point_id", knowledgePointId);
		bundle.putInt("goal_go_type", goGoType);
		bundle.putString("goal_from", goalFrom);
		fragment.setArguments(bundle);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.junior_teacher_set_goal_fragment_id, fragment);
		fragmentTransaction.commit();
	}

	private void initData() {
		Intent intent = getIntent();
		loadUrl = intent.getStringExtra("load_url");
		catalogId = intent.getStringExtra("catalog_id");
		clazzId = intent.getStringExtra("clazz_id");
		// The class id is also stored as MiddleQuestionManager's topicId, which onClick reads back
		// when starting the type-1 page.
		MiddleQuestionManager.getInstance().topicId = clazzId;
		knowledgePointId = intent.getStringExtra("knowledge_point_id");
		goGoType = intent.getIntExtra("goal_go_type", 0);
		previewUrl = intent.getStringExtra("goal_homework_url_preview");
		goalFrom = intent.getStringExtra("goal_from");
	}

	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.junior_teacher_set_goal_title);
		headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

			@Override
			public void onClickBackListener(int flag) {
				// Only flag 0 closes the page; other flags are ignored here.
				if (flag == 0) {
					finish();
				}
			}
		});

		cartView = (TeacherCartView) findViewById(R.id.teacher_cart_view);
		//这里默认隐藏购物车
		cartView.setVisibility(View.GONE);
		cartView.setCartUpdateListener(this);

		// The preview URL is handed to MiddleQuestionManager only when non-empty; otherwise this
		// page does not touch it.
		if (!Utils.isStringEmpty(previewUrl)) {
			MiddleQuestionManager.getInstance().setPreUrl(previewUrl);
		}

		bottomRisk = (TextView) findViewById(R.id.junior_teacher_bottom_risk_title);

		String strCenterVal = "";
		// Any type other than 1, 2 or 3 leaves headerTitle null and the bottom button as the
		// layout defines it.
		switch (goGoType) {
			case 1:
				strCenterVal = "发布薄弱巩固";
				headerTitle = strCenterVal;
				bottomRisk.setVisibility(View.GONE);
				break;
			case 2:// 知识点掌握详情
				strCenterVal = "知识点掌握详情";
				headerTitle = strCenterVal;
				bottomRisk.setVisibility(View.VISIBLE);
				bottomRisk.setText("立即巩固");
				bottomRisk.setOnClickListener(this);
				break;
			case 3:// 知识点诊断
				strCenterVal = "知识点诊断";
				headerTitle = strCenterVal;
				bottomRisk.setVisibility(View.GONE);
				break;
			default:
				break;
		}

		headerView.setCenterText(headerTitle);
	}

	@Override
	public void cartIsVisible(boolean isVisible) {
		//知识点掌握详情页不展示购物车
		if(goGoType == 2){
			cartView.setVisibility(View.GONE);
		}
	}

	@Override
	public void finish() {
		// Event 1033 is sent before unsubscribing. Because finish is overridden, pages closed by
		// the header, by event 1023 or by the system's finish call all send it.
		EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1033));
		unregisterEventListener();
		super.finish();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if (v.getId() == R.id.junior_teacher_bottom_risk_title) { // 弱项作业
			// Opens a second instance with type 1 on top of this one; this page stays open, and
			// both are subscribed to event 1023.
			Intent intent = new Intent(this, TeacherSetGoalHomeworkActivity.class);
			intent.putExtra("load_url", loadUrl);
			intent.putExtra("catalog_id", catalogId);
			intent.putExtra("clazz_id", MiddleQuestionManager.getInstance().topicId);
			intent.putExtra("goal_go_type", 1);
			intent.putExtra("goal_homework_url_preview", previewUrl);
			intent.putExtra("goal_from", goalFrom);
			startActivity(intent);
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.teacher_set_goal_homework_layout);

		// initData must come first: initView reads goGoType and previewUrl, and loadFragment
		// passes all the fields on.
		initData();

		initView();

		loadFragment();

		initStatusBarHeight();

		TeacherStatisticsManager.onEventInfo("m_X88ZBSz6", "page_goal_kplist", TeacherInfoData.getInstance().getTeacherInfoItem().subject, goalFrom);
	}

	@Override
	protected void onDestroy() {
		// Unregistering again here covers the page being destroyed without finish being called.
		cartView.onDestory();
		unregisterEventListener();
		super.onDestroy();
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage msg) {
		super.onHandleEvent(msg);

		if (msg == null) {
			return;
		}

		// Event 1023 closes this page, and through finish it also sends event 1033.
		if (msg.mEvent == 1023) {
			finish();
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

}
