/*
 * Draws a list of strings, one text view per row, and styles each row from a parallel
 * checkedStates list. Colors and background resources are public fields that the caller assigns
 * directly. The adapter only reads checkedStates and never changes it.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherSimpleSelectAdapter extends BaseAdapter {
	public ArrayList<String> items;
	/**
	 * Must hold at least as many entries as items, because getView reads the entry at the same
	 * position.
	 */
	public ArrayList<Boolean> checkedStates;

	public Context context = null;
	/**
	 * These are raw color ints and drawable resource ids; as Java int fields they are 0 until the
	 * caller sets them.
	 */
	public int selectedTextColor;
	public int normalTextColor;
	public int selectedBackgroundRes;
	public int normalBackgroundRes;

	public int spare;

	public TeacherSimpleSelectAdapter(Context c) {
		this.context = c;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}

		return items.size();
	}

	@Override
	public Object getItem(int position) {
		if (items != null && position >= 0 && position < items.size()) {
			return items.get(position);
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A missing list or an out-of-range position returns the given convertView unchanged,
		// which may be null.
		if (position < 0 || items == null || items.size() <= position) {
			return convertView;
		}

		View view = null;
		SimpleView selectHolder = null;
		if (convertView == null) {
			selectHolder = new SimpleView();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_simple_item_layout, null);
			selectHolder.text = (TextView) view.findViewById(R.id.teacher_assemble_question_simple_text);

			view.setTag(selectHolder);
		} else {
			view = convertView;
			selectHolder = (SimpleView) view.getTag();
		}

		String text = items.get(position);
		// Empty text clears the TextView's current text.
		if (!Utils.isStringEmpty(text)) {
			selectHolder.text.setText(text);
		} else {
			selectHolder.text.setText("");
		}
		// The Boolean entry is unboxed here, so each entry decides between the selected and normal
		// styling.
		if (checkedStates.get(position)) {
			selectHolder.text.setTextColor(selectedTextColor);
			selectHolder.text.setBackgroundResource(selectedBackgroundRes);
		} else {
			selectHolder.text.setTextColor(normalTextColor);
			selectHolder.text.setBackgroundResource(normalBackgroundRes);
		}

		return view;
	}

	private class SimpleView {
		public TextView text;
	}
}
