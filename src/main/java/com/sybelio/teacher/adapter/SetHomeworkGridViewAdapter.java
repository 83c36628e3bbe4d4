/*
 * Fills grid cells with a tab title and a circular icon for each TeacherSHTabInfo. getView maps
 * each entry's key to a bundled drawable, which becomes the placeholder. Fresco then loads the
 * entry's img URL over that placeholder when the URL is not empty. The list given to setBeanList
 * is read on every getView call, and setting it does not refresh the grid.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherSHTabInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class SetHomeworkGridViewAdapter extends BaseAdapter {

	private ArrayList<TeacherSHTabInfo> beanList;
	public Context context;
	/**
	 * The order must match the key checks in getView: index 0 is "sync", 1 "junior_review", 2
	 * "entrance_exam_review", 3 "workbook" and 4 "classic". Reordering this array changes which
	 * key gets which icon.
	 */
	private int[] iconResIds = new int[] { R.drawable.sync_pressed_set_hw,
			R.drawable.hear_pressed_set_hw, R.drawable.review_pressed_set_hw,
			R.drawable.auxi_pressed_set_hw,
			R.drawable.read_set_hwing_pressed_set_hw };

	public SetHomeworkGridViewAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return beanList == null ? 0 : beanList.size();
	}

	@Override
	public Object getItem(int position) {
		if (beanList != null) {
			if (position >= 0 && position < beanList.size()) {
				return beanList.get(position);
			}
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// When the position is out of range or there is no list, the recycled view comes back
		// untouched, which may be null.
		if(position < 0|| beanList == null|| beanList.size() <= position){
			return convertView;

		}
		
		
		View viewInfo = null;
		ViewHolder viewHolder;
		if (null == convertView) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.set_homework_grid_view_item_layout, null);
			viewHolder.iconView = (SimpleDraweeView) convertView
					.findViewById(R.id.iv_set_homework_item);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.tv_set_homework_item);
			viewInfo = convertView;
			convertView.setTag(viewHolder);
			convertView = viewInfo;
		} else {
			viewInfo = convertView;
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (beanList != null && beanList.get(position) != null) {
			TeacherSHTabInfo info = beanList.get(position);
			viewHolder.titleView.setText(info.name);
			

			// A key that matches none of the five, including null, keeps this default. For
			// example, key "workbook" falls through to the fourth check and gets iconResIds[3].
			int resId = R.drawable.default_pressed_set_hw;
			if (Utils.isStringEquals(info.key, "sync")) {
				resId = iconResIds[0];
			} else if (Utils.isStringEquals(info.key,
					"junior_review")) {
				resId = iconResIds[1];
			} else if (Utils.isStringEquals(info.key,
					"entrance_exam_review")) {
				resId = iconResIds[2];
			} else if (Utils.isStringEquals(info.key,
					"workbook")) {
				resId = iconResIds[3];
			} else if (Utils.isStringEquals(info.key,
					"classic")) {
				resId = iconResIds[4];
			}

			// A fresh hierarchy is built on every bind, so a recycled cell gets the placeholder
			// for its current key. FIT_XY stretches both the placeholder and the loaded image, and
			// asCircle clips them to a circle.
			GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(
					this.context.getResources())
					.setPlaceholderImage(resId, ScalingUtils.ScaleType.FIT_XY)
					.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
					.setRoundingParams(RoundingParams.asCircle()).build();
			viewHolder.iconView.setHierarchy(hierarchy);
			// Clearing the controller when there is no URL keeps a recycled cell from showing the
			// previous entry's image, so only the placeholder remains.
			if(!Utils.isStringEmpty(info.img))
			viewHolder.iconView.setImageURI(info.img);
			else
			viewHolder.iconView.setController(null);
		}

		return viewInfo;
	}

	public void setBeanList(ArrayList<TeacherSHTabInfo> beanList) {
		this.beanList = beanList;
	}

	private class ViewHolder {
		public SimpleDraweeView iconView;
		public TextView titleView;
	}
}
