/*
 * Item view that shows a title above a list of homework sub-items. It looks up its children in
 * onFinishInflate, so it must be inflated from XML that contains those ids. setViewData fills the
 * title and the adapter. Tapping a sub-item posts event 1044, carrying that item's bean, through
 * EventCenterManager.synSendEvent.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherHomeworkDoListSubItemAdapter;
import com.sybelio.teacher.bean.TeacherHomeworkDoListBean;
import com.sybelio.teacher.bean.TeacherHomeworkDoListItemBean;

public class TeacherHomeworkDoListItemView extends LinearLayout implements
		AdapterView.OnItemClickListener {

	private Context context;

	private TeacherHomeworkDoListSubItemAdapter subItemAdapter;

	private TextView titleView;

	private ListView listView;

	public TeacherHomeworkDoListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public TeacherHomeworkDoListItemView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		// The views and the adapter exist only after this runs, so setViewData must not be called
		// before inflation finishes.
		super.onFinishInflate();
		titleView = (TextView) findViewById(R.id.teacher_homework_do_list_item_name);
		listView = (ListView) findViewById(R.id.teacher_homework_do_list_item_list);
		subItemAdapter = new TeacherHomeworkDoListSubItemAdapter(context);
		listView.setAdapter(subItemAdapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int postion,
			long id) {
		TeacherHomeworkDoListItemBean info = subItemAdapter.getItem(postion);
		// A null item at the tapped position sends no event, but the tap is still tracked.
		if(info != null) {
			EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1044, info));
		}
		SensorsDataAutoTrackHelper.trackListView(parent,view,postion);
	}

	public void setViewData(TeacherHomeworkDoListBean doListBean) {
		// A null bean leaves the title and the list unchanged.
		if(doListBean != null) {
			titleView.setText(doListBean.mTitle);
			subItemAdapter.setItems(doListBean.mDoListItems);
			subItemAdapter.notifyDataSetChanged();
		}
	}

}
