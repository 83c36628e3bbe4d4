/*
 * Shows book series as a single-choice list keyed only by position. The row at selectPosition gets
 * a white background, a selected name and a visible mark; every other row gets a fixed color
 * literal and a hidden mark. setSelectPosition stores the position and redraws at once, while
 * setmTeacherSeries only swaps the list.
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
import com.sybelio.teacher.bean.TeacherSetBookSeries;

import java.util.ArrayList;
import java.util.List;

/**select book series list**/

public class TeacherSetKnowledgeSeriesAdapter extends BaseAdapter {
	
	private Context context = null;
	private List<TeacherSetBookSeries> series = new ArrayList<TeacherSetBookSeries>();
	/**
	 * The default of -1 matches no row, so nothing is highlighted until setSelectPosition is
	 * called.
	 */
	private int selectPosition = -1;
	
	public TeacherSetKnowledgeSeriesAdapter(Context context){
		this.context = context;
	}

	@Override
	public int getCount() {
		if(series == null){
			return 0;
		}
		return series.size();
	}

	public List<TeacherSetBookSeries> getTeacherSeries() {
		return series;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		TeacherHolder selectHolder = null;
		if (convertView == null) {
			selectHolder = new TeacherHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_series_item, null);
			selectHolder.bookLayout = (RelativeLayout) view.findViewById(R.id.book_layout);
			selectHolder.nameText = (TextView) view.findViewById(R.id.teacher_book_series_name);
			selectHolder.selectMark = view.findViewById(R.id.teacher_set_book_select);
			view.setTag(selectHolder);
		} else {
			view = convertView;
			selectHolder = (TeacherHolder) view.getTag();
		} 
		
		// Unlike getCount, this step reads the list with no null or bounds check.
		final TeacherSetBookSeries classInfo = series.get(position);
		if (classInfo != null) {
			selectHolder.nameText.setText(classInfo.short_name);
			if(selectPosition == position){
				selectHolder.bookLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
				selectHolder.nameText.setSelected(true);
				selectHolder.selectMark.setVisibility(View.VISIBLE);
			}else{
				selectHolder.bookLayout.setBackgroundColor(0xffeef4f9);
				selectHolder.nameText.setSelected(false);
				// INVISIBLE rather than GONE keeps the mark's space, so names line up the same on
				// selected and unselected rows.
				selectHolder.selectMark.setVisibility(View.INVISIBLE);
			}
		}
		return view;
	}
	
	/**
	 * A position outside the list is stored as is and simply highlights no row.
	 */
	public void setSelectPosition(int position){
		this.selectPosition = position;
		notifyDataSetChanged();
	}

	/**
	 * selectPosition is kept, so after a swap it refers to the same index in the new list.
	 */
	public void setmTeacherSeries(List<TeacherSetBookSeries> mTeacherSeries) {
		this.series = mTeacherSeries;
	}

	private class TeacherHolder{
		RelativeLayout bookLayout;
		TextView nameText;
		View selectMark;
	}

	@Override
	public TeacherSetBookSeries getItem(int position) {
		// Reads the list directly, so a position outside it throws from List.get.
		return series.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
