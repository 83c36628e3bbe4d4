/*
 * Backs a list of knowledge points that the user checks and unchecks. The checked state lives on
 * each TeacherSeekPointItem in its mIsCheck flag. Rows that share an mParentName form a group. A
 * row with a non-empty mGraspType also shows the group header, whose label toggles every item of
 * that group through setParentChecked. Each click changes the flags and calls
 * notifyDataSetChanged, so getView redraws colors and labels from them, and getAllSelect later
 * reads the same list to collect the ids of checked items.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherSeekPointItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TeacherSetKnowledgeListAdapter extends BaseAdapter {
	private Context context = null;
	private List<TeacherSeekPointItem> items = new ArrayList<TeacherSeekPointItem>();

	public TeacherSetKnowledgeListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Walks the list in order and puts the id of each checked item. It returns an empty array when
	 * nothing is checked, and an id that appears on two checked items is put twice.
	 */
	public JSONArray getAllSelect() {
		JSONArray array = new JSONArray();
		if (items != null) {
			for (TeacherSeekPointItem item : items) {
				if (item.mIsCheck) {
					array.put(item.id);
				}
			}
		}

		return array;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Returns the live list rather than a copy, so callers see and can change the mIsCheck flags
	 * this adapter draws from.
	 */
	public List<TeacherSeekPointItem> getList() {
		return items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder selectHolder = null;
		if (convertView == null) {
			selectHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_select_kp_item_layout, null);
			selectHolder.nameText = (TextView) view.findViewById(R.id.junior_teacher_kp_item_name);
			selectHolder.itemLayout = (RelativeLayout) view.findViewById(R.id.junior_teacher_kp_layout);
			selectHolder.graspText = (TextView) view.findViewById(R.id.junior_teacher_kp_grasp_name);
			selectHolder.subTypeText = (TextView) view.findViewById(R.id.junior_teacher_kp_sub_name);
			selectHolder.selectAllText = (TextView) view.findViewById(R.id.junior_teacher_kp_select_all);
			selectHolder.selectTopLayout = (RelativeLayout) view.findViewById(R.id.junior_teacher_kp_select_top);
			view.setTag(selectHolder);
		} else {
			view = convertView;
			selectHolder = (ViewHolder) view.getTag();
		}
		// getItem returns null for a position outside the list; the bind is then skipped and a
		// recycled view keeps its previous content.
		final TeacherSeekPointItem item = getItem(position);
		if (item != null) {
			if (!Utils.isStringEmpty(item.mGraspType)) {
				// The header caption is worked out again on every bind: it shows the deselect
				// caption only while every item with the same parent name is checked.
				if (isParentAllChecked(item.mParentName)) {
					selectHolder.selectAllText.setText("全不选");
				} else {
					selectHolder.selectAllText.setText("全选");
				}
				selectHolder.graspText.setText(item.mGraspType);
				selectHolder.selectTopLayout.setVisibility(View.VISIBLE);
				// The listener is replaced on every bind, so a recycled header always acts on the
				// item bound now.
				final ViewHolder selectViewHolder = selectHolder;
				selectViewHolder.selectAllText.setOnClickListener(new View.OnClickListener() {

					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						// The current caption picks the action, and the caption is then flipped to
						// match. Example: a group has 3 items and 2 are checked, so the caption
						// reads select-all; a click checks all 3 and the caption switches to
						// deselect.
						if (Utils.isStringEquals(selectViewHolder.selectAllText.getText().toString(), "全选")) {
							setParentChecked(item.mParentName, true);
						} else {
							setParentChecked(item.mParentName, false);
						}
						String text = selectViewHolder.selectAllText.getText().toString();
						selectViewHolder.selectAllText.setText(Utils.isStringEquals(text, "全选") ? "全不选" : "全选");
						notifyDataSetChanged();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			} else {
				selectHolder.selectTopLayout.setVisibility(View.GONE);
			}

			// A subtype is shown only if it has two or more characters; empty or one-character
			// subtypes hide the view.
			if (!Utils.isStringEmpty(item.mSubType) && item.mSubType.length() > 1) {
				selectHolder.subTypeText.setText(item.mSubType);
				selectHolder.subTypeText.setVisibility(View.VISIBLE);
			} else {
				selectHolder.subTypeText.setVisibility(View.GONE);
			}

			selectHolder.nameText.setText(item.name);
			selectHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// Only this item's flag flips; the group header caption follows on the redraw
					// because getView calls isParentAllChecked again.
					item.mIsCheck = !item.mIsCheck;
					notifyDataSetChanged();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			if (item.mIsCheck) {
				selectHolder.nameText.setTextColor(context.getResources().getColor(R.color.teacher_set_clazz_seled));
				selectHolder.itemLayout.setBackgroundResource(R.drawable.teacher_checkbox_select_selected_bg);
			} else {
				selectHolder.nameText.setTextColor(context.getResources().getColor(R.color.teacher_set_clazz_un_seled));
				selectHolder.itemLayout.setBackgroundResource(R.drawable.teacher_checkbox_select_normal_bg);
			}
		}
		return view;
	}

	/**
	 * Swaps the list reference without calling notifyDataSetChanged, and the adapter then works
	 * directly on the caller's list.
	 */
	public void setList(List<TeacherSeekPointItem> items) {
		this.items = items;
	}

	/**
	 * Returns false as soon as any item with this parent name is unchecked; if no item has that
	 * name, the result stays true.
	 */
	private boolean isParentAllChecked(String name) {
		boolean isChecked = true;
		for (TeacherSeekPointItem item : items) {
			if (Utils.isStringEquals(name, item.mParentName)) {
				if (!item.mIsCheck) {
					isChecked = false;
				}
			}
		}

		return isChecked;
	}

	@Override
	public TeacherSeekPointItem getItem(int position) {
		// Bounds-checked, so it returns null instead of throwing for positions outside
		// 0..getCount()-1.
		if (position >= 0 && position < getCount()) {
			return items.get(position);
		}

		return null;
	}

	/**
	 * Sets the flag on every item whose parent name matches, including rows not currently on
	 * screen.
	 */
	private void setParentChecked(String name, boolean isChecked) {
		for (TeacherSeekPointItem item : items) {
			if (Utils.isStringEquals(name, item.mParentName)) {
				item.mIsCheck = isChecked;
			}
		}
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private class ViewHolder {
		RelativeLayout itemLayout;
		TextView nameText;
		TextView subTypeText;
		TextView graspText;
		TextView selectAllText;
		RelativeLayout selectTopLayout;
	}
}
