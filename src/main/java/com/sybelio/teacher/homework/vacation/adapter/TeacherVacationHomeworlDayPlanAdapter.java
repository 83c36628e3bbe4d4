/*
 * Turns a day's vacation plan items into list rows, choosing a row kind from each item's type
 * string. getItemViewType maps eight known type strings to codes 1 to 8, and maps anything else,
 * including a bad position, to 9. getView then inflates one of two layouts and fills it for that
 * code. The normal layout has a title, a unit, a description and a horizontal function strip; the
 * cartoon layout has an image and several labels. Because the code is reported to the list as the
 * view type, a recycled view passed to getView came from a row of the same code, which lets the
 * tag be cast to the matching holder.
 */
package com.sybelio.teacher.homework.vacation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.library.views.HorizontalListView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationDayPlanInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherVacationHomeworlDayPlanAdapter extends BaseAdapter {

	private Context context = null;

	/**
	 * Starts empty; setTeacherHomeworkInfo may replace it with null, which getCount treats as zero
	 * rows.
	 */
	private List<TeacherVacationDayPlanInfoItem> items = new ArrayList<TeacherVacationDayPlanInfoItem>();

	/**
	 * Views of the normal layout, used for codes 1, 2, 3, 5, 7, 8 and 9.
	 */
	public class TeacherObjectiveTypeNormalHolder {
		HorizontalListView funcs;
		TextView title;
		TextView desc;
		TextView unit;
	}

	/**
	 * Views of the cartoon layout, used for codes 4 and 6.
	 */
	public class TeacherObjectiveTypeCartoonHolder {
		AutoDownloadImgView image;
		TextView title;
		TextView book;
		TextView level;
		TextView topic;
		TextView mark;
		TextView type;
	}

	public TeacherVacationHomeworlDayPlanAdapter(Context con) {
		this.context = con;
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
		if (items == null) {
			return null;
		}
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// view types run from 1 to 9, so the count must cover index 9
		return 10;
	}

	@Override
	public int getItemViewType(int position) {
		// Code 9 is the fallback for unknown types and invalid positions; getView renders it in
		// the same branch as codes 1, 2, 7 and 8.
		int type = 9;
		if (position < 0 || items == null || position >= items.size()) {
		} else {
			TeacherVacationDayPlanInfoItem typeitem = items.get(position);
			// Checks run in order and the first match sets the code, so an item whose type matches
			// none of them keeps 9.
			if (Utils.isStringEquals(typeitem.type, "EXAM")) {
				type = 1;
			} else if (Utils.isStringEquals(typeitem.type, "BASIC_APP")) {
				type = 2;
			} else if (Utils.isStringEquals(typeitem.type, "ORAL_PRACTICE")) {
				type = 3;
			} else if (Utils.isStringEquals(typeitem.type, "READING")) {
				type = 4;
			} else if (Utils.isStringEquals(typeitem.type, "MENTAL")) {
				type = 5;
			} else if (Utils.isStringEquals(typeitem.type,
					"INTERESTING_PICTURE")) {
				type = 6;
			} else if (Utils.isStringEquals(typeitem.type, "READ_APP")) {
				type = 7;
			} else if (Utils.isStringEquals(typeitem.type, "TEXT_APP")) {
				type = 8;
			}
		}
		return type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A bad position or an empty or null list returns the convert view untouched, which may be
		// null.
		if (position < 0 || items == null || items.size() == 0
				|| position >= items.size()) {
			return convertView;
		}
		TeacherVacationDayPlanInfoItem info = items.get(position);
		View view = convertView;
		int type = getItemViewType(position);
		// Codes 1, 2, 7, 8 and 9 share one branch; only code 1 always hides the function strip.
		switch (type) {
		case 1:
		case 2:
		case 7:
		case 8:
		case 9: {
			TeacherObjectiveTypeNormalHolder holder = null;
			if (convertView == null) {
				holder = new TeacherObjectiveTypeNormalHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.teacher_layout_vacation_day_plan_item_normal,
						null);
				holder.title = (TextView) view
						.findViewById(R.id.teaacher_vacation_day_info_normal_title);
				holder.unit = (TextView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_unit);
				holder.desc = (TextView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_desc);
				holder.funcs = (HorizontalListView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_funcs);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (TeacherObjectiveTypeNormalHolder) view.getTag();
			}
			holder.title.setText(info.title);
			// The unit text is grey for this branch; codes 3 and 5 use the same layout with other
			// unit colours.
			holder.unit.setTextColor(Color.parseColor("#8E8E8E"));
			holder.unit.setText(info.unitDesc);

			// The description line is shown only when emphasisDesc is non-empty and hidden
			// otherwise, so a recycled row does not keep stale text visible.
			if (!Utils.isStringEmpty(info.emphasisDesc)) {
				holder.desc.setText(info.emphasisDesc);
				holder.desc.setVisibility(View.VISIBLE);
			} else {
				holder.desc.setVisibility(View.GONE);
			}

			if (type == 1) {
				holder.funcs.setVisibility(View.GONE);
			} else {
				// A new TeacherImageTitleListAdapter is built on every bind, given the item's
				// practices and attached to the strip; with null or empty practices the strip is
				// hidden instead.
				if (info.practices != null && info.practices.size() != 0) {
					holder.funcs.setVisibility(View.VISIBLE);
					TeacherImageTitleListAdapter funcAdapter = new TeacherImageTitleListAdapter(
							context);
					funcAdapter.setmItems(info.practices);
					holder.funcs.setAdapter(funcAdapter);
					funcAdapter.notifyDataSetChanged();
				} else {
					holder.funcs.setVisibility(View.GONE);
				}
			}
			break;
		}
		// ORAL_PRACTICE rows use the normal layout but show the topic in the unit slot in a darker
		// colour, with the description and strip hidden.
		case 3: {
			TeacherObjectiveTypeNormalHolder holder = null;
			if (convertView == null) {
				holder = new TeacherObjectiveTypeNormalHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.teacher_layout_vacation_day_plan_item_normal,
						null);
				holder.title = (TextView) view
						.findViewById(R.id.teaacher_vacation_day_info_normal_title);
				holder.unit = (TextView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_unit);
				holder.desc = (TextView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_desc);
				holder.funcs = (HorizontalListView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_funcs);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (TeacherObjectiveTypeNormalHolder) view.getTag();
			}
			holder.title.setText(info.title);
			holder.unit.setTextColor(Color.parseColor("#4C5065"));
			holder.unit.setText(info.topic);
			holder.desc.setVisibility(View.GONE);
			holder.funcs.setVisibility(View.GONE);
			break;
		}
		// READING rows: the item title fills the type label, the topic becomes the main title, and
		// the level, emphasis and mark labels are filled or shown; em_empty_photo is passed to
		// setUrl alongside the picture URL.
		case 4: {
			TeacherObjectiveTypeCartoonHolder holder = null;
			if (convertView == null) {
				holder = new TeacherObjectiveTypeCartoonHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.teacher_layout_vacation_day_plan_item_cartoon,
						null);
				holder.type = (TextView) view
						.findViewById(R.id.teacher_vacation_carton_type);
				holder.image = (AutoDownloadImgView) view
						.findViewById(R.id.teacher_vacation_cartion_img);
				holder.title = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_title);
				holder.book = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_book);
				holder.level = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_level);
				holder.topic = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_topic);
				holder.mark = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_mark);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (TeacherObjectiveTypeCartoonHolder) view.getTag();
			}
			holder.type.setText(info.title);
			holder.image.setUrl(info.picUrl, R.drawable.em_empty_photo);
			holder.title.setText(info.topic);
			holder.book.setText(info.unitDesc);
			holder.level.setText(info.clazzLevelInfo);
			holder.topic.setText(info.emphasisDesc);
			holder.mark.setVisibility(View.VISIBLE);
			break;
		}
		// MENTAL rows put the topic into the description line with its own colour; the
		// description's visibility is not changed here, unlike codes 1 and 2.
		case 5: {
			TeacherObjectiveTypeNormalHolder holder = null;
			if (convertView == null) {
				holder = new TeacherObjectiveTypeNormalHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.teacher_layout_vacation_day_plan_item_normal,
						null);
				holder.title = (TextView) view
						.findViewById(R.id.teaacher_vacation_day_info_normal_title);
				holder.unit = (TextView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_unit);
				holder.desc = (TextView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_desc);
				holder.funcs = (HorizontalListView) view
						.findViewById(R.id.teacher_vacation_day_info_normal_funcs);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (TeacherObjectiveTypeNormalHolder) view.getTag();
			}
			holder.title.setText(info.title);
			holder.unit.setTextColor(Color.parseColor("#7D8694"));
			holder.unit.setText(info.unitDesc);
			holder.desc.setTextColor(Color.parseColor("#4C5065"));
			holder.desc.setText(info.topic);
			holder.funcs.setVisibility(View.GONE);
			break;
		}
		// INTERESTING_PICTURE rows use the cartoon layout with the same image, titles and unit
		// text as READING, but with level, topic and mark hidden.
		case 6: {
			TeacherObjectiveTypeCartoonHolder holder = null;
			if (convertView == null) {
				holder = new TeacherObjectiveTypeCartoonHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.teacher_layout_vacation_day_plan_item_cartoon,
						null);
				holder.type = (TextView) view
						.findViewById(R.id.teacher_vacation_carton_type);
				holder.image = (AutoDownloadImgView) view
						.findViewById(R.id.teacher_vacation_cartion_img);
				holder.title = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_title);
				holder.book = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_book);
				holder.level = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_level);
				holder.topic = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_topic);
				holder.mark = (TextView) view
						.findViewById(R.id.teacher_vacation_cartoon_mark);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (TeacherObjectiveTypeCartoonHolder) view.getTag();
			}
			holder.type.setText(info.title);
			holder.image.setUrl(info.picUrl, R.drawable.em_empty_photo);
			holder.title.setText(info.topic);
			holder.book.setText(info.unitDesc);
			holder.level.setVisibility(View.GONE);
			holder.topic.setVisibility(View.GONE);
			holder.mark.setVisibility(View.GONE);
			break;
		}
		default:
			break;
		}
		return view;
	}

	/**
	 * Keeps the given list by reference; callers must call notifyDataSetChanged afterwards for the
	 * rows to refresh.
	 */
	public void setTeacherHomeworkInfo(List<TeacherVacationDayPlanInfoItem> items) {
		this.items = items;
	}
}
