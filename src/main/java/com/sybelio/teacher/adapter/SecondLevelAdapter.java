/*
 * Turns a list of NameAndId entries into list rows that show each name, with one row marked as
 * selected by its text color. Callers pass the list with setList and choose the marked row with
 * setSelected. getView builds each row, reusing recycled views through a holder kept in the view's
 * tag.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;

import java.util.ArrayList;
import java.util.List;

public class SecondLevelAdapter extends BaseAdapter {

	/**
	 * Starts at 0, so the first row is marked until setSelected is called. No range check is made,
	 * so a value outside the list marks no row.
	 */
	private int selectedPosition = 0;// 选中的位置
	private List<NameAndId> items = new ArrayList<NameAndId>();
	private Context context;

	public SecondLevelAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return items.size();
	}

	public NameAndId getItem(int position) {
		if (position >= 0 && position < getCount()) {
			return items.get(position);
		}
		return null;
	}

	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View viewInfo = null;
		ViewHolder viewHolder;
		if (null == convertView) {
			viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.teacher_set_hw_book_item,
					null);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.teacher_book_name);
			viewHolder.bookLayout = (RelativeLayout) convertView
					.findViewById(R.id.book_layout_book);
			viewInfo = convertView;
			convertView.setTag(viewHolder);
			convertView = viewInfo;
		} else {
			viewInfo = convertView;
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// getItem returns null for a position outside the list, and such a row keeps whatever text
		// its recycled view last showed.
		NameAndId bookInfo = getItem(position);
		if (bookInfo != null) {
			viewHolder.nameView.setText(bookInfo.getName());

			// Only the text color differs between the selected row and the others; both branches
			// set the same background color.
			if (selectedPosition == position) {
				viewHolder.nameView.setTextColor(0xff15a6ee);
				viewHolder.bookLayout.setBackgroundColor(context.getResources().getColor(R.color.teacher_book_list_color));
			} else {
				viewHolder.nameView.setTextColor(0xff595757);
				viewHolder.bookLayout.setBackgroundColor(context.getResources().getColor(R.color.teacher_book_list_color));
			}
		}

		return viewInfo;
	}

	public void setList(List<NameAndId> item) {
		// Stores the caller's list by reference without notifying observers, so the caller must
		// trigger a refresh.
		items = item;
	}

	private class ViewHolder {
		TextView nameView;
		View itemView;
		RelativeLayout bookLayout;
	}

	public void setSelected(int position){
		selectedPosition = position;
	}
}
