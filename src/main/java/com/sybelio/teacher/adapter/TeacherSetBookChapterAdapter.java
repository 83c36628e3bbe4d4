/*
 * Lists the chapters of a textbook; a chapter that has children shows them in a nested ListView
 * driven by a fresh TeacherSetUnitAdapter, while a childless chapter is itself selectable and
 * highlighted by position. The selected unit id and current type are handed to each nested adapter
 * at bind time, so setSelectUnitId and setCurrentType must be called before the list is next
 * redrawn to take effect.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherSHFirstLevelNodeInfo;

import java.util.ArrayList;
import java.util.List;

public class TeacherSetBookChapterAdapter extends BaseAdapter {

	private class TeacherHolder {
		TextView nameText;
		ListView unitList;
		RelativeLayout layout;
		View divider;
	}

	private Context context = null;
	private List<TeacherSHFirstLevelNodeInfo> chapters = new ArrayList<TeacherSHFirstLevelNodeInfo>();
	/**
	 * -1 matches no position, so no childless chapter is highlighted.
	 */
	private int selectedPosition = -1;

	private String selectedUnitId = "";

	private String currentType = "";

	public TeacherSetBookChapterAdapter(Context cxt) {
		super();
		this.context = cxt;
	}

	public void clearSelectItem() {
		selectedPosition = -1;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (chapters == null) {
			return 0;
		}
		return chapters.size();
	}

	@Override
	public Object getItem(int index) {
		return chapters.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	public List<TeacherSHFirstLevelNodeInfo> getTeacherBook() {
		return chapters;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeacherHolder holder;
		View view = null;
		if (convertView == null) {
			holder = new TeacherHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_book_chapter_item, null);
			holder.nameText = (TextView) view.findViewById(R.id.teacher_book_name);
			holder.layout = (RelativeLayout) view.findViewById(R.id.book_layout_detail);
			holder.unitList = (ListView) view.findViewById(R.id.teacher_unit_list);
			view.setTag(holder);
		} else {
			holder = (TeacherHolder) convertView.getTag();
			view = convertView;
		}
		TeacherSHFirstLevelNodeInfo currentBookChapter = chapters.get(position);
		if (currentBookChapter != null) {
			holder.nameText.setText(currentBookChapter.name);
			// Chapters with children always get the light background and are never marked selected
			// themselves; selection shows inside the nested unit list instead.
			if (currentBookChapter.childrens.size() > 0) {
				holder.nameText.setSelected(false);
				holder.layout.setBackgroundColor(0xFFF3FAFE);
				holder.unitList.setVisibility(View.VISIBLE);
				// A new unit adapter is built on every bind, so it carries the unit id and type
				// current at that moment.
				TeacherSetUnitAdapter adapter = new TeacherSetUnitAdapter(context);
				adapter.setBookUnits(currentBookChapter.childrens);
				adapter.setSelectUnitId(selectedUnitId);
				adapter.setCurrentType(currentType);
				holder.unitList.setAdapter(adapter);
			} else {
				// Only childless chapters compare against selectedPosition.
				if (selectedPosition == position) {
					holder.nameText.setSelected(true);
					holder.layout.setBackgroundColor(0xFFF3FAFE);
				} else {
					holder.nameText.setSelected(false);
					holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
				}
				holder.unitList.setVisibility(View.GONE);
			}
		}
		return view;
	}

	public void setCurrentType(String currentType) {
		// Does not refresh; the new type reaches unit lists on the next getView.
		this.currentType = currentType;
	}

	public void setSelectPosition(int position) {
		this.selectedPosition = position;
		notifyDataSetChanged();
	}

	public void setSelectUnitId(String unitId) {
		// Does not refresh; the new id reaches unit lists on the next getView.
		this.selectedUnitId = unitId;
	}

	public void setTeacherBook(List<TeacherSHFirstLevelNodeInfo> books) {
		this.chapters = books;
	}
}
