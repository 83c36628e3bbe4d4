/*
 * Generic base for list adapters backed by a List<T>. It provides the count, a range-checked item
 * lookup and position ids, and forwards getView to the subclass's getItemView. setList swaps the
 * list by reference without notifying observers.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TeacherBaseAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items = new ArrayList<T>();

	public TeacherBaseAdapter(Context c) {
		context = c;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public T getItem(int position) {
		// Out-of-range positions give null, so subclasses must handle a null item.
		if (position >= 0 && position < getCount()) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	protected abstract View getItemView(int position, View convertView,
			ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}

	public List<T> getList() {
		return items;
	}

	public void setList(List<T> items) {
		// A null list is allowed, and getCount then reports 0.
		this.items = items;
	}

}
