/*
 * Shows the classes already chosen, with each class id appearing once. addSeleClazzes merges new
 * picks into selectedClazzMap, keyed by clazz_id, and rebuilds items from the map in insertion
 * order. setSeleClazzes replaces both the map and items with a given list. getGoClazzSeleClazzes
 * then filters the chosen classes by clazz_type.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TeacherClassSeleedListAdapter extends BaseAdapter {

	private Context context = null;

	private List<TeacherClassDetail> items = new ArrayList<TeacherClassDetail>();

	/**
	 * Putting an id that is already present replaces its value but keeps its place. Example: with
	 * A and B in the map, adding B2 (same id as B) and C gives items A, B2, C.
	 */
	private final LinkedHashMap<String, TeacherClassDetail> selectedClazzMap = new LinkedHashMap<String,TeacherClassDetail>();

	
	/**
	 * A null or empty list changes nothing and triggers no refresh.
	 */
	public void addSeleClazzes(List<TeacherClassDetail> clazzes){
		if(clazzes == null || clazzes.size() == 0){
			return;
		}
		
		for(int i = 0; i< clazzes.size(); i++){
			selectedClazzMap.put(clazzes.get(i).clazz_id, clazzes.get(i));
		}
		
		// items becomes a fresh list built from the map values, not the caller's list.
		List<TeacherClassDetail> add = new ArrayList<TeacherClassDetail>();
		
		for(String  key : selectedClazzMap.keySet()){
			add.add(selectedClazzMap.get(key));
		}
		
		items = add;
		
		notifyDataSetChanged();
		
	}
	
	public TeacherClassSeleedListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}
	
	
	/**
	 * Builds a new list on each call holding only items whose clazz_type is 3; the result is not
	 * kept.
	 */
	public List<TeacherClassDetail> getGoClazzSeleClazzes(){
		List<TeacherClassDetail> goClazz = new ArrayList<TeacherClassDetail>();
		for(int i = 0; i< items.size();i++){
			if(items.get(i).clazz_type == 3){
				goClazz.add(items.get(i));
			}
		}
		return goClazz;
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, the position is not range checked, so an out-of-range value throws from
		// List.get.
		return items.get(position);
	}

	public List<TeacherClassDetail> getSeleClazzes() {
		return items;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (items == null || items.size() == 0) {
			return convertView;
		}
		TeacherOpItemHolder holder = null;
		if (convertView == null) {
			holder = new TeacherOpItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_class_seleed_grid_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.class_sele_name);
			convertView.setTag(holder);
		} else {
			holder = (TeacherOpItemHolder) convertView.getTag();
		}

		TeacherClassDetail item = items.get(position);

		if (item != null) {
			// The level name and the class name are joined with no separator between them.
			String className = item.clazz_level_name + item.clazz_name ;
			
			if (item != null) {
				holder.nameText.setText(className);
			}

			Utils.isStringEmpty(className);
		}
		
		return convertView;
	}

	private class TeacherOpItemHolder {
		TextView nameText;
	}

	public void setSeleClazzes(List<TeacherClassDetail> seleClazzes) {
		// On null, the map is left empty but items keeps its old list, so a later addSeleClazzes
		// rebuilds items from the new picks only.
		selectedClazzMap.clear();
		if(seleClazzes == null){
			return;
		}
		// items now refers to the caller's list, and getSeleClazzes returns that same list.
		this.items = seleClazzes;
		for(int i=0;i<items.size();i++){
			selectedClazzMap.put(items.get(i).clazz_id, items.get(i));
		}
		notifyDataSetChanged();
	}
}
