/*
 * Lists the books of a textbook series and marks one as selected by id. getView recycles rows
 * through a holder stored in the view tag and writes each book's name. When a book's _id matches
 * the stored selected id, the row shows the select icon and a highlight text color. Other rows
 * hide the icon while keeping its space, and use the normal color.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelectBookAdapter extends BaseAdapter {
	private Context context = null;
	private List<TeacherSynSetBookSeriesInfoBean.BookListBean> books = new ArrayList<>();
	/**
	 * Holds a book _id, not a list position, and stays empty until setSelectPosition is called.
	 */
	private String selectedId = "";
	
	public TeacherSelectBookAdapter(Context context){
		this.context = context;
	}
	

	/**
	 * Replaces the list without notifying, so the caller must refresh the view. setSelectPosition,
	 * by contrast, redraws immediately.
	 */
	public void setTeacherBook(List<TeacherSynSetBookSeriesInfoBean.BookListBean> books){
		this.books = books;
	}
	

	public void setSelectPosition(String id){
		this.selectedId = id;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list yields an empty view.
		if(books == null){
			return 0;
		}
		return books.size();
	}

	@Override
	public Object getItem(int position) {
		return books.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeacherHolder holder = null;
		if(convertView == null){
			holder = new TeacherHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_syn_book_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_grade);
			holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select_book_icon);
			holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.rl_select_book_parent);
			convertView.setTag(holder);
		}else{
			holder = (TeacherHolder) convertView.getTag();
		}	
		TeacherSynSetBookSeriesInfoBean.BookListBean itemBean = books.get(position);
		// Null entries are skipped and get no name or selection styling.
		if(itemBean != null) {
			holder.nameText.setText(itemBean.name);
			if(Utils.isStringEquals(selectedId, itemBean._id)) {
				holder.selectIcon.setVisibility(View.VISIBLE);
				holder.nameText.setTextColor(context.getResources().getColor(R.color.color_ff007aff));
			} else {
				// INVISIBLE rather than GONE keeps the icon's space, so the name does not shift
				// when the selection moves.
				holder.selectIcon.setVisibility(View.INVISIBLE);
				holder.nameText.setTextColor(context.getResources().getColor(R.color.color_ff363636));
			}
		}
		return convertView;
	}
	
	private class TeacherHolder{
		TextView nameText;
	    ImageView selectIcon;
	    RelativeLayout parentLayout;
	}
}
