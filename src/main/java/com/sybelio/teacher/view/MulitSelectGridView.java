/*
 * Shows a grid of classes from an inflated layout and keeps the group ids of the items the user
 * has toggled on. onFinishInflate finds the grid and the title view and installs the adapter, so
 * setViewData and clicks depend on inflation having finished.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherHomeworkClazzAdapter;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MulitSelectGridView extends LinearLayout implements AdapterView.OnItemClickListener{

	private List<String> selectedIds = new ArrayList<String>();
	private GridView gridView;
	private TeacherHomeworkClazzAdapter adapter;
	private TextView titleView;
	
	public MulitSelectGridView(Context context) {
		super(context);
	}

	/**
	 * Returns the live list, so later clicks change the list a caller already holds.
	 */
	public List<String> getClazzIds() {
		return selectedIds;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		gridView = (FixGridView) findViewById(R.id.teacher_clazz_list);
		adapter = new TeacherHomeworkClazzAdapter(getContext());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		
		titleView = (TextView) findViewById(R.id.clazz_select_text);
	}
	
	
	public MulitSelectGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TeacherClassDetail item = adapter.getItem(position);
		// Flips the item's flag and mirrors it in selectedIds as the group id's string; remove
		// deletes one matching entry.
		item.sele = !item.sele;
		if(item.sele){
			selectedIds.add(item.group_id+"");
		}else{
			selectedIds.remove(item.group_id+"");
		}
		adapter.notifyDataSetChanged();
		// Reports the click to the Sensors Analytics auto-track helper after the grid has been
		// refreshed.
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}
	
	
	public void setSelectClazzTitle(String str){
		if(titleView != null && !Utils.isStringEmpty(str)) {
			titleView.setText(str);
		}
	}
	
	/**
	 * A null list is ignored, and selectedIds is not cleared when the items change.
	 */
	public void setViewData(List<TeacherClassDetail> list) {
		if(list != null) {
			adapter.setItems(list);
			adapter.notifyDataSetChanged();
		}
	}

}
