/*
 * Shows the network check screen by giving the base check activity this app's layout. onCreate
 * sets the content view and then runs the inherited initViews and initData, while initLayout binds
 * the check list and wires the header's back button and title.
 */
package com.sybelio.teacher.personal.functionmanage.check_network;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.checknetwork.CheckNetWorkActivity;
import com.sybelio.teacher.R;

/**
 * 网络检测界面
 * 
 */
public class MiddleCheckNetWorkActivity extends CheckNetWorkActivity {

	@Override
	public void initLayout() {
		// Assigns the inherited checkListView field from this layout's list.
		checkListView = (ListView) findViewById(R.id.teacher_check_list);
		// 返回按钮
		findViewById(R.id.teacher_common_header_left_button).setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Finish only schedules the close, so the click is still reported to analytics on
				// the next line.
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// 标题
		TextView title = (TextView) findViewById(R.id.teacher_common_header_center_title);
		title.setText("网络检测");
	}

	/**
	 * [Activity生命周期相关] onCreate <br/>
	 * 设置布局并初始化检测界面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before initViews and initData, because findViewById finds nothing until a
		// content view is set.
		setContentView(R.layout.teacher_check_network_activity);
		initViews();
		initData();
	}

}
