/*
 * Lists book series in a ListView by short name, marking one position as selected and drawing a
 * dividing line under every row except the last. setmTeacherSeries supplies the list without
 * refreshing, and setSelectPosition changes the highlighted row and redraws.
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

public class TeacherSetBookSeriesAdapter extends BaseAdapter {

	private class TeacherHolder {
		TextView nameText;
		RelativeLayout layout;
		View bottomLine;
		View selectView;
	}

	private Context context = null;
	private List<TeacherSetBookSeries> series = new ArrayList<TeacherSetBookSeries>();
	/**
	 * -1 highlights no row.
	 */
	private int selectedPosition = -1;

	public TeacherSetBookSeriesAdapter(Context cxt) {
		super();
		context = cxt;
	}

	@Override
	public int getCount() {
		if (series == null) {
			return 0;
		}
		return series.size();
	}

	@Override
	public Object getItem(int index) {
		return series.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	public List<TeacherSetBookSeries> getTeacherSeries() {
		return series;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeacherHolder holder;
		View view = null;
		if (convertView == null) {
			holder = new TeacherHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_series_item, null);
			holder.layout = (RelativeLayout) view.findViewById(R.id.book_layout);
			holder.nameText = (TextView) view.findViewById(R.id.teacher_book_series_name);
			holder.selectView = view.findViewById(R.id.teacher_set_book_select);
			holder.bottomLine = view.findViewById(R.id.teacher_book_series_bottom_line);
			view.setTag(holder);
		} else {
			holder = (TeacherHolder) convertView.getTag();
			view = convertView;
		}
		TeacherSetBookSeries currentSeries = series.get(position);
		if (currentSeries != null) {
			holder.nameText.setText(currentSeries.short_name);
			if (selectedPosition == position) {
				holder.nameText.setSelected(true);
				holder.selectView.setVisibility(View.VISIBLE);
			} else {
				holder.nameText.setSelected(false);
				// INVISIBLE rather than GONE keeps the marker's space, so the text stays aligned
				// whether or not the row is selected.
				holder.selectView.setVisibility(View.INVISIBLE);
			}
			// With 4 series, position 3 has no bottom line and the others show it.
			if (position ==  getCount()-1) {
				holder.bottomLine.setVisibility(View.GONE);
			} else {
				holder.bottomLine.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}

	public void setSelectPosition(int position) {
		this.selectedPosition = position;
		notifyDataSetChanged();
	}

	public void setmTeacherSeries(List<TeacherSetBookSeries> series) {
		// Stored by reference without notifying, so the caller must refresh the list.
		this.series = series;
	}
}
