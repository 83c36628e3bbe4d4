/*
 * Lists the units of a book. Tapping a row changes that unit in place, posts it through
 * EventCenterManager as event 1040 and finishes the host Activity if the context is one. Each
 * unit's _id is compared with the id set by setSelectUnitId to put its name text into the selected
 * state. setSelectUnitId and setCurrentType only store values and do not redraw, so the new values
 * show at the next redraw or click.
 */
package com.sybelio.teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.SHFirstLevelChildren;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherSetUnitAdapter extends BaseAdapter {

	private Context context = null;
	private List<SHFirstLevelChildren> units = new ArrayList<SHFirstLevelChildren>();
	private String selectedUnitId = "";
	private String currentType = "";

	public TeacherSetUnitAdapter(Context c) {
		this.context = c;
	}

	public List<SHFirstLevelChildren> getBookUnits() {
		return units;
	}

	@Override
	public int getCount() {
		if (units == null) {
			return 0;
		}

		return units.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		TeacherHolder selectHolder = null;
		if (convertView == null) {
			selectHolder = new TeacherHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_unit_item, null);
			selectHolder.nameText = (TextView) view.findViewById(R.id.primary_teacher_unit_name);
			selectHolder.unitLayout = (RelativeLayout) view.findViewById(R.id.primary_book_layout_unit);
			view.setTag(selectHolder);
		} else {
			view = convertView;
			selectHolder = (TeacherHolder) view.getTag();
		}

		// Reads the list with no bounds check, unlike getItem.
		final SHFirstLevelChildren unit = units.get(position);
		if (unit != null) {
			selectHolder.nameText.setText(unit.name);
			if (Utils.isStringEquals(selectedUnitId, unit._id)) {
				selectHolder.nameText.setSelected(true);
				selectHolder.unitLayout.setBackgroundColor(Color.WHITE);
			} else {
				selectHolder.nameText.setSelected(false);
				selectHolder.unitLayout.setBackgroundColor(Color.WHITE);
			}
			
			// The listener sits on the whole row and captures the unit bound now; rebinding a
			// recycled view replaces it.
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// currentType is read when the click happens, not at bind time. The unit is
					// changed before it is posted, so the list entry and the receivers see the
					// same selected and currentType values.
					unit.selected = true;
					unit.currentType = currentType;
					EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1040, unit));
					// Only an Activity can be finished; any other context leaves the screen as it
					// is after the event is sent.
					if(context instanceof Activity){
						((Activity)context).finish();
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		return view;
	}

	public void setBookUnits(List<SHFirstLevelChildren> bookUnits) {
		this.units = bookUnits;
	}

	private class TeacherHolder {
		RelativeLayout unitLayout;
		TextView nameText;
		View selectMark;
	}

	@Override
	public SHFirstLevelChildren getItem(int position) {
		// Bounds-checked, so it returns null for positions outside the list.
		if (position >= 0 && position < getCount()) {
			return units.get(position);
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setSelectUnitId(String unitId) {
		selectedUnitId = unitId;
	}

	public void setCurrentType(String type) {
		currentType = type;
	}

}
