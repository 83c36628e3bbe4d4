/*
 * Lists classes as selectable rows, each showing the class level and name with a selected or
 * unselected icon beside it. The selection icon comes from each TeacherClassDetail's sele flag at
 * bind time. Recycled rows keep their TextView in a ViewHolder tag.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkClazzAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Starts as an empty list, so the adapter shows zero rows until setItems supplies data.
	 */
	private List<TeacherClassDetail> clazzes = new ArrayList<TeacherClassDetail>();

	public TeacherHomeworkClazzAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return clazzes.size();
	}

	@Override
	public TeacherClassDetail getItem(int position) {
		// Guards both ends, so getView can pass any position and get null back instead of an
		// exception.
		if (position < 0 || position >= getCount()) {
			return null;
		}
		return clazzes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder itemHolder;

		if (view == null) {
			itemHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_clazz_info_select_item, null, false);
			itemHolder.name = (TextView) view.findViewById(R.id.teacher_clazz_info_name);
			view.setTag(itemHolder);
		} else {
			itemHolder = (ViewHolder) view.getTag();
		}

		TeacherClassDetail word = getItem(position);
		if (word != null) {
			// The two strings are joined with no separator, so a level name "Grade 3" and a class
			// name "Class 2" display as "Grade 3Class 2".
			itemHolder.name.setText(word.clazz_level_name + word.clazz_name);
			int resId = word.sele ? R.drawable.teacher_student_selected_big
					: R.drawable.teacher_student_unselected_big;
			Drawable left = context.getResources().getDrawable(resId);
			// setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set
			// to the drawable's minimum size before it is attached on the left.
			left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
			itemHolder.name.setCompoundDrawables(left, null, null, null);
		}
		return view;

	}

	private class ViewHolder {
		private RelativeLayout layout;
		private TextView name;
	}

	public void setItems(List<TeacherClassDetail> items) {
		this.clazzes = items;
	}
}
