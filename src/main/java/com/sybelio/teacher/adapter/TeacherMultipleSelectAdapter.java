/*
 * Shows a checklist of MultiBean rows, each with a name and a check icon styled from its selected
 * flag. setSelect toggles one row's flag in place and refreshes the list. The item list is
 * supplied by reference through setItems, which does not refresh by itself.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.MultiBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherMultipleSelectAdapter extends BaseAdapter {

	private List<MultiBean> items = new ArrayList<MultiBean>();
	private Context context;
	
	public TeacherMultipleSelectAdapter(Context c) {
		context = c;
	}
	
	@Override
	public int getCount() {
		// A list set to null counts as empty.
		if (items == null) {
			return 0;
		} else {
			return items.size(); 
		}
	}

	@Override
	public MultiBean getItem(int position) {
		// Out-of-range positions return null instead of throwing.
		if (position < 0 || position >= getCount()) {
			return null;
		}
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		
		if (convertView == null) {
			
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_multi_selet_item_layout, null , false);
			holder.selectedIcon = (ImageView) convertView.findViewById(R.id.teacher_multi_item_selected);
			holder.nameText = (TextView) convertView.findViewById(R.id.teacher_multi_item_name);
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		MultiBean bean = getItem(position);
		holder.nameText.setText(bean.name);
		// The icon is restyled only while it is visible; this adapter never changes that
		// visibility itself.
		if (bean != null && holder.selectedIcon.getVisibility() == View.VISIBLE) {
			if (bean.selected) {
				holder.selectedIcon.setBackgroundResource(R.drawable.teacher_reactagle_blue_bg);
				holder.selectedIcon.setImageResource(R.drawable.teacher_homework_gou_icon);
			} else {
				holder.selectedIcon.setBackgroundResource(R.drawable.teacher_rectagle_white_bg);
				// Resource id 0 clears the tick image, leaving only the white background.
				holder.selectedIcon.setImageResource(0);
			}
		}
		
		return convertView;
	}

	
	public List<MultiBean> getmItems() {
		return items;
	}


	/**
	 * Keeps the caller's list without refreshing; call notifyDataSetChanged afterwards.
	 */
	public void setItems(List<MultiBean> items) {
		this.items = items;
	}
	
	/**
	 * A negative index, an empty or null list, or an index at or past the size is ignored.
	 * Otherwise the flag flips: with 3 items, setSelect(2) toggles the third item and redraws.
	 */
	public void setSelect( int m ) {
		if (m < 0) {
			return;
		}
		if (items == null || items.size() == 0) {
			return;
		}
		if (m >= items.size()) {
			return;
		}
		items.get(m).selected = !items.get(m).selected;
		notifyDataSetChanged();
	}


	private class ViewHolder {
		public TextView nameText;
		public ImageView selectedIcon;
	}
	
}
