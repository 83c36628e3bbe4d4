/*
 * Binds a list of TeacherGridInfoItem entries to grid cells that show an image, a text label, or
 * both. The caller supplies the list and a show type through the setters, and getView picks the
 * layout from that show type. Rows are recycled through an ItemHolder kept in the view tag. No
 * setter calls notifyDataSetChanged.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherGridInfoItem;
import com.sybelio.teacher.bean.TeacherShowGridInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherGridInfoAdapter extends BaseAdapter {

	private Context context = null;
	/**
	 * Stays null until setmGridDataInfos is called, so getCount and getItem check for null instead
	 * of assuming a list.
	 */
	private ArrayList<TeacherGridInfoItem> items;
	/**
	 * Compared with the three TeacherShowGridInfo constants. Any other value, null included,
	 * matches none of the branches in getView.
	 */
	private String showType;

	public TeacherGridInfoAdapter(Context c) {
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
	public TeacherGridInfoItem getItem(int position) {
		// Returns null for a position at or past the end of the list rather than throwing.
		if (items == null || items.size() <= position) {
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
		ItemHolder tempHolder;
		View tempView = convertView;
		// With no data the recycled view is returned unchanged, and that view can be null on the
		// first pass.
		if (items == null || items.size() == 0) {
			return tempView;
		}
		// Inflates the cell and caches its two child views in the tag only when there is no view
		// to reuse, so later binds skip findViewById.
		if (tempView == null) {
			tempHolder = new ItemHolder();
			tempView = LayoutInflater.from(context).inflate(R.layout.teacher_homework_thumbnail_item, null);
			tempHolder.name = (TextView) tempView.findViewById(R.id.teacher_homework_student_name);
			tempHolder.image = (AutoDownloadImgView) tempView.findViewById(R.id.teacher_homework_thumbnail_image);
			tempView.setTag(tempHolder);
		} else {
			tempHolder = (ItemHolder) tempView.getTag();
		}
		TeacherGridInfoItem temp = items.get(position);
		// In image-and-text mode both views are shown and the label gets white text on the
		// thumbnail background color, laid over the picture. The text-only branch resets both
		// colors because a recycled cell may still hold these ones.
		if (Utils.isStringEquals(showType, TeacherShowGridInfo.IMG_TEXT)) {
			tempHolder.name.setVisibility(View.VISIBLE);
			tempHolder.image.setVisibility(View.VISIBLE);
			tempHolder.name.setText(temp.text);
			tempHolder.image.setUrl(temp.img_url, R.drawable.teacher_homework_thumb_pic_default);
			tempHolder.name.setTextColor(context.getResources().getColor(R.color.white));
			tempHolder.name.setBackgroundColor(context.getResources().getColor(
					R.color.teacher_homework_thumbnail_bg_color));
		} else if (Utils.isStringEquals(showType, TeacherShowGridInfo.TEXT)) {
			tempHolder.name.setVisibility(View.VISIBLE);
			tempHolder.image.setVisibility(View.GONE);
			tempHolder.name.setText(temp.text);
			tempHolder.name.setTextColor(context.getResources().getColor(R.color.black));
			tempHolder.name.setBackgroundColor(context.getResources().getColor(R.color.base_background_transparent));
		} else if (Utils.isStringEquals(showType, TeacherShowGridInfo.IMG)) {
			// Image-only mode hides the label and leaves its colors as they were, since a hidden
			// label is never seen.
			tempHolder.name.setVisibility(View.GONE);
			tempHolder.image.setVisibility(View.VISIBLE);
			tempHolder.image.setUrl(temp.img_url, R.drawable.teacher_homework_thumb_pic_default);
		}
		return tempView;
	}

	private class ItemHolder {
		AutoDownloadImgView image;
		TextView name;
	}

	public Context getmContext() {
		return context;
	}

	public List<TeacherGridInfoItem> getmGridDataInfos() {
		return items;
	}

	public String getmShowType() {
		return showType;
	}

	public void setmContext(Context context) {
		this.context = context;
	}

	/**
	 * Replaces the list reference only; call notifyDataSetChanged afterwards to redraw the grid.
	 */
	public void setmGridDataInfos(ArrayList<TeacherGridInfoItem> gridDataInfos) {
		this.items = gridDataInfos;
	}

	public void setmShowType(String showType) {
		this.showType = showType;
	}
}
