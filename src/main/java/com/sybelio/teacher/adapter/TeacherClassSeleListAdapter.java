/*
 * Backs a grid of classes that the user picks from by tapping. Each TeacherClassDetail carries its
 * own sele flag. getView reads that flag to choose the cell's border and text color. setSeleClass
 * flips the flag for the class with a given clazz_id and keeps seleClazzes, a second list of the
 * same objects, in step. setClasses swaps in a new list and refreshes, but leaves seleClazzes
 * untouched, so picks made on an earlier list stay in it.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherClassDetail;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassSeleListAdapter extends BaseAdapter {

	private Context context = null;

	private List<TeacherClassDetail> clazzes = new ArrayList<TeacherClassDetail>();

	/**
	 * Changed only by setSeleClass, and the contains check there adds each class at most once.
	 */
	private ArrayList<TeacherClassDetail> seleClazzes = new ArrayList<TeacherClassDetail>();

	public TeacherClassSeleListAdapter(Context context) {
		this.context = context;
	}

	public List<TeacherClassDetail> getClazzes() {
		return clazzes;
	}

	@Override
	public int getCount() {
		if (clazzes == null) {
			return 0;
		}
		return clazzes.size();
	}

	@Override
	public Object getItem(int position) {
		// A null or empty list, or an out-of-range position, gives null instead of throwing.
		if (clazzes == null || clazzes.size() == 0 || position < 0 || position >= clazzes.size()) {
			return null;
		}
		return clazzes.get(position);
	}

	public List<TeacherClassDetail> getSeleClazzes() {
		return seleClazzes;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With nothing to show, the view passed in is returned as is, which may be null.
		if (clazzes == null || clazzes.size() == 0) {
			return convertView;
		}
		ItemHolder holder = null;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_class_sele_grid_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.teacher_class_name);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		TeacherClassDetail item = clazzes.get(position);

		// Both branches set the background and the text color, so a recycled cell never keeps the
		// look of the class it showed before.
		if (item.sele) {
			convertView.setBackgroundResource(R.drawable.teacher_rect_round_2384ff_hollow_drawable);
			holder.nameText.setTextColor(Color.parseColor("#FF007AFF"));
		} else {
			convertView.setBackgroundResource(R.drawable.teacher_rect_round_7d8694_hollow_drawable);
			holder.nameText.setTextColor(Color.parseColor("#FF58595E"));
		}

		if (item != null) {
			holder.nameText.setText(item.clazz_name);
		}

		return convertView;
	}

	private class ItemHolder {
		TextView nameText;
	}

	public void setClasses(List<TeacherClassDetail> classes) {
		this.clazzes = classes;
		notifyDataSetChanged();
	}

	/**
	 * With alone true, a selected class is unselected and removed; otherwise, unless isJustSet is
	 * true, it is selected and added. Example: alone true and isJustSet false on a selected class
	 * unselects it, and a second identical call selects it again. With isJustSet true, an
	 * unselected class stays unselected. Classes with a null clazz_id are never matched, and
	 * clazzes must not be null here.
	 */
	public void setSeleClass(String clazz_id, boolean isJustSet, boolean alone) {

		for (int i = 0; i < getClazzes().size(); i++) {
			if (getClazzes().get(i).clazz_id != null) {
				if (getClazzes().get(i).clazz_id.equals(clazz_id)) {
					if (getClazzes().get(i).sele && alone) {
						getClazzes().get(i).sele = false;
						seleClazzes.remove(getClazzes().get(i));
					} else {
						if (!isJustSet) {
							getClazzes().get(i).sele = true;
							if (!seleClazzes.contains(getClazzes().get(i))) {
								seleClazzes.add(getClazzes().get(i));
							}

						}
					}
				}
				boolean r = getClazzes().get(i).sele;
				int l = getClazzes().get(i).clazz_level;
			}
		}
		notifyDataSetChanged();
	}
}
