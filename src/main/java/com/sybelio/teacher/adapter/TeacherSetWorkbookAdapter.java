/*
 * Shows workbooks as rows with a title and a cover image in a single-choice list. The row at
 * selectPosition gets one background color resource and every other row gets the normal one.
 * setSelectPosition stores the position and redraws, while setTeacherBook swaps the list without
 * redrawing.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherSetWorkbookItem;

import java.util.ArrayList;
import java.util.List;

public class TeacherSetWorkbookAdapter extends BaseAdapter {
	
	private Context context = null;
	private List<TeacherSetWorkbookItem> workbooks = new ArrayList<TeacherSetWorkbookItem>();
	/**
	 * The default of -1 matches no position, so no row is highlighted at first.
	 */
	private int selectPosition = -1;
	
	public TeacherSetWorkbookAdapter(Context context){
		this.context = context;
	}

	@Override
	public int getCount() {
		if(workbooks == null){
			return 0;
		}
		return workbooks.size();
	}

	public List<TeacherSetWorkbookItem> getTeacherBook() {
		return workbooks;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		TeacherHolder selectHolder = null;
		if (convertView == null) {
			selectHolder = new TeacherHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_set_workbook_item, null);
			selectHolder.nameText = (TextView) view.findViewById(R.id.teacher_set_workbook_name);
			selectHolder.itemLayout = (RelativeLayout) view.findViewById(R.id.teacher_set_workbook_layout);
			selectHolder.coverImage = (AutoDownloadImgView) view.findViewById(R.id.teacher_set_workbook_image_url);
			view.setTag(selectHolder);
		} else {
			view = convertView;
			selectHolder = (TeacherHolder) view.getTag();
		}
		
		// Read directly with no bounds check. A null entry skips the bind, so a recycled row keeps
		// its previous title and cover.
		final TeacherSetWorkbookItem item = workbooks.get(position);
		if (item != null) {
			selectHolder.nameText.setText(item.title);
			// setUrl is called on every bind with this item's cover_url, including on recycled
			// rows.
			selectHolder.coverImage.setUrl(item.cover_url);
			if(selectPosition == position){
				selectHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.teacher_set_workbook_line));
			}else{
				selectHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.teacher_book_list_color));
			}
		}
		return view;
	}
	
	public void setSelectPosition(int position){
		this.selectPosition = position;
		notifyDataSetChanged();
	}

	public void setTeacherBook(List<TeacherSetWorkbookItem> mTeacherSeries) {
		this.workbooks = mTeacherSeries;
	}

	private class TeacherHolder{
		RelativeLayout itemLayout;
		TextView nameText;
		AutoDownloadImgView coverImage;
	}

	@Override
	public Object getItem(int position) {
		// Returns the raw entry; a position outside the list throws from List.get.
		return workbooks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
