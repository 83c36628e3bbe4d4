/*
 * Shows a titled grid built from a JSON string passed in the launching intent under "json_info".
 * onCreate sets the layout and binds the views, and then loadData parses the JSON with Gson into
 * TeacherShowGridInfo. A missing string or a result with no detail entries hides the grid and
 * shows the error view with a no-content message. Otherwise the adapter gets the detail list and
 * the show type. Tapping a cell that has an html_url opens that URL in the common web view
 * activity under the "load_url" extra.
 */
package com.sybelio.teacher.view.gridview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherGridInfoAdapter;
import com.sybelio.teacher.bean.TeacherGridInfoItem;
import com.sybelio.teacher.bean.TeacherShowGridInfo;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherShowGridInfoActivity extends MyBaseActivity implements
		TeacherCommonHeaderView.OnClickBackListener, AdapterView.OnItemClickListener {

	private String jsonInfo; // 传递过来的json

	private TeacherShowGridInfo showInfo; // 解析的json

	private TeacherCommonHeaderView headerView;

	private CustomErrorView errorView;

	private GridView gridView;

	private TeacherGridInfoAdapter adapter;

	/**
	 * Depends on initView having run first, because both failure paths touch gridView and
	 * errorView.
	 */
	private void loadData() {
		Intent intent = getIntent();
		jsonInfo = intent.getStringExtra("json_info");
		if (Utils.isStringEmpty(jsonInfo)) {
			gridView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			errorView.setState(CustomErrorView.ErrorViewState.ERROR, "暂时没有内容");
			return;
		}
		showInfo = GsonUtils.getGsson().fromJson(jsonInfo, TeacherShowGridInfo.class);
		// A null result, a missing list and an empty list all lead to the same error state as a
		// missing extra.
		if (showInfo == null || showInfo.detaiInfos == null || showInfo.detaiInfos.size() == 0) {
			gridView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			errorView.setState(CustomErrorView.ErrorViewState.ERROR, "暂时没有内容");
			return;
		}

		showGridItems();
	}

	/**
	 * Reached only when showInfo holds at least one detail entry; the click listener is attached
	 * only here, so the error screen has no item handler.
	 */
	private void showGridItems() {
		headerView.setCenterText(showInfo.title);
		adapter = new TeacherGridInfoAdapter(this);
		adapter.setmGridDataInfos(showInfo.detaiInfos);
		adapter.setmShowType(showInfo.show_type);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_grid_info_title);
		headerView.setCenterTextColor(getResources().getColor(R.color.teacher_todo_title_color));
		headerView.setImageVisible(View.VISIBLE, View.GONE);
		headerView.setOnClickBackListener(this);
		gridView = (GridView) findViewById(R.id.teacher_grid_info_layout);
		errorView = (CustomErrorView) findViewById(R.id.teacher_grid_info_error_view);
	}

	@Override
	public void onClickBackListener(int id) {
		// Only an id of 0 finishes the activity; any other id is ignored.
		if (0 == id) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView looks up views, and initView must run before
		// loadData uses them.
		setContentView(R.layout.teacher_activity_show_grid_info);
		initView();
		loadData();
	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position outside the adapter's count opens nothing but is still tracked below.
		if(position >= 0 && position < adapter.getCount()){
			TeacherGridInfoItem infoItem = adapter.getItem(position);
			// Items with an empty html_url open nothing.
			if(!Utils.isStringEmpty(infoItem.html_url)){
				Intent i = new Intent(this, TeacherCommonWebViewActivity.class);
				i.putExtra("load_url", infoItem.html_url);
				startActivity(i);
			}
		}
		// Analytics tracking runs for every click, whether or not a page was opened.
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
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
