/*
 * Lists grades for class selection. Each row shows a grade's level name, how many of its classes
 * are picked, and whether it is the grade currently open. setSeleStatus marks the grade matching a
 * clazz_level as current and clears the rest. setCurrentSele stores a picked-class count against a
 * level. Both refresh the list, and getView turns those two values into the count label and the
 * selected look.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GradeDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TeacherGradeSeleListAdapter extends BaseAdapter {

	private Context context = null;

	private List<GradeDetailInfo> gradeInfos = new ArrayList<GradeDetailInfo>();

	public TeacherGradeSeleListAdapter(Context context) {
		this.context = context;
	}

	public List<GradeDetailInfo> getGradeInfos() {
		return gradeInfos;
	}

	@Override
	public int getCount() {
		if (gradeInfos == null) {
			return 0;
		}
		return gradeInfos.size();
	}

	@Override
	public Object getItem(int position) {
		// No range check: an out-of-range position throws from List.get.
		return gradeInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no grades, the view passed in is returned as is, which may be null.
		if (gradeInfos == null || gradeInfos.size() == 0) {
			return convertView;
		}

		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_grade_sele_list_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.teacher_grade_name);
			holder.selectedNumText = (TextView) convertView.findViewById(R.id.teacher_grade_sele);
			holder.selectedTip = convertView.findViewById(R.id.view_seled_tip);
			holder.containerLayout = (LinearLayout) convertView.findViewById(R.id.lin_contain);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		GradeDetailInfo info = gradeInfos.get(position);

		if (info != null) {
			holder.nameText.setText(info.getClazz_level_name());

			// Example: getSeleNum() of 2 shows 已选2个班; 0 hides the label.
			if (info.getSeleNum() > 0) {
				holder.selectedNumText.setVisibility(View.VISIBLE);
				holder.selectedNumText.setText("已选" + info.getSeleNum() + "个班");
			} else {
				holder.selectedNumText.setVisibility(View.GONE);
			}

			if (info.isSele()) {
				// The container's selected state and the tip together mark the current grade.
				holder.containerLayout.setSelected(true);
				holder.selectedTip.setVisibility(View.VISIBLE);
				holder.nameText.setTextColor(Color.parseColor("#ff58595e"));
			} else {
				holder.containerLayout.setSelected(false);
				// INVISIBLE rather than GONE keeps the tip's space, so the row layout does not
				// shift between selected and unselected rows.
				holder.selectedTip.setVisibility(View.INVISIBLE);
				holder.nameText.setTextColor(Color.parseColor("#ff58595e"));
			}
		}

		return convertView;
	}

	private class ItemHolder {
		TextView nameText;
		TextView selectedNumText;
		View selectedTip;
		LinearLayout containerLayout;
	}

	/**
	 * Replaces the list without refreshing; the next setCurrentSele or setSeleStatus call redraws
	 * it.
	 */
	public void setGradeInfos(List<GradeDetailInfo> infos) {
		this.gradeInfos = infos;
	}

	/**
	 * Every grade whose level equals sele gets num as its count. Example: setCurrentSele(3, 2)
	 * makes the level-3 row show 已选2个班.
	 */
	public void setCurrentSele(int sele, int num) {
		for (int i = 0; i < getGradeInfos().size(); i++) {
			if (getGradeInfos().get(i).getClazz_level() == sele) {
				getGradeInfos().get(i).setSeleNum(num);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Each grade is selected only if its level matches and is cleared otherwise, so after the call
	 * only grades with that level are highlighted.
	 */
	public void setSeleStatus(int clazz_level) {
		for (int i = 0; i < getGradeInfos().size(); i++) {
			if (getGradeInfos().get(i).getClazz_level() == clazz_level) {
				getGradeInfos().get(i).setSele(true);
			} else {
				getGradeInfos().get(i).setSele(false);
			}
		}
		notifyDataSetChanged();
	}
}
