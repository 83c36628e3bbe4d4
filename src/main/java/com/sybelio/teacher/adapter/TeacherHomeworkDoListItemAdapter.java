/*
 * Backs a list that mixes two row kinds: homework rows drawn by TeacherHomeworkDoListItemView and
 * objective rows built from a subitem layout. getView checks the runtime type of each item and
 * then either reuses or inflates the matching kind of view. A ViewHolder in the tag marks a view
 * as an objective row, and that marker is how recycled views are sorted by kind. Clicking an
 * objective row posts event 1044 with its bean through EventCenterManager.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherHomeworObjectListBean;
import com.sybelio.teacher.bean.TeacherHomeworkDoListBean;
import com.sybelio.teacher.view.TeacherHomeworkDoListItemView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkDoListItemAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Holds both bean types in one list, which is why getItem returns Object and getView branches
	 * on instanceof.
	 */
	private List<Object> items = new ArrayList<Object>();

	public TeacherHomeworkDoListItemAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		if (position < 0 || position >= getCount()) {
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
		Object objItem = getItem(position);
		if (objItem instanceof TeacherHomeworkDoListBean) {
			View view = convertView;
			// A ViewHolder tag means the recycled view was built for an objective row, so a fresh
			// do-list layout is inflated in that case rather than reused.
			if (view == null || view.getTag() instanceof ViewHolder) {
				view = LayoutInflater.from(context).inflate(R.layout.teacher_homework_do_list_item, null, false);
			}
			// setViewData runs only when the inflated root really is a
			// TeacherHomeworkDoListItemView. Otherwise the view is returned unbound.
			if (objItem != null && view instanceof TeacherHomeworkDoListItemView) {
				((TeacherHomeworkDoListItemView) view).setViewData((TeacherHomeworkDoListBean) objItem);
			}
			return view;
		} else if (objItem instanceof TeacherHomeworObjectListBean) {
			View view = convertView;
			ViewHolder itemHolder;
			// Reuses a view only if it already carries a ViewHolder. A do-list row view is
			// recycled into this branch by inflating a new objective layout.
			if (view == null || !(view.getTag() instanceof ViewHolder)) {
				itemHolder = new ViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.teacher_homework_object_list_subitem, null, false);
				itemHolder.image = (AutoDownloadImgView) view.findViewById(R.id.teacher_homework_object_subitem_img);
				itemHolder.name = (TextView) view.findViewById(R.id.teacher_homework_object_name);
				itemHolder.description = (TextView) view.findViewById(R.id.teacher_homework_object_subitem_name);
				itemHolder.topBar = view.findViewById(R.id.teacher_homework_object_top_bar);
				itemHolder.layout = view.findViewById(R.id.teacher_homework_object_layout);
				itemHolder.typeList = (TextView) view.findViewById(R.id.teacher_homework_object_typelist);
				view.setTag(itemHolder);
			} else {
				itemHolder = (ViewHolder) view.getTag();
			}

			final TeacherHomeworObjectListBean objectBean = (TeacherHomeworObjectListBean) objItem;
			// Only the row at position 0 shows the top bar. The else branch hides it again on
			// recycled views that were once the first row.
			if (position == 0) {
				itemHolder.topBar.setVisibility(View.VISIBLE);
			} else {
				itemHolder.topBar.setVisibility(View.GONE);
			}
			if (objectBean != null) {
				itemHolder.image.setUrl(objectBean.objectiveIcon, R.drawable.teacher_homework_default_icon);
				itemHolder.name.setText(objectBean.objectiveName);
				// An empty description or float text hides its TextView, and text is set before
				// showing it. Recycled rows therefore never keep old text.
				if (Utils.isStringEmpty(objectBean.objectiveDescription)) {
					itemHolder.description.setVisibility(View.GONE);
				} else {
					itemHolder.description.setText(objectBean.objectiveDescription);
					itemHolder.description.setVisibility(View.VISIBLE);
				}
				if (Utils.isStringEmpty(objectBean.floatText)) {
					itemHolder.typeList.setVisibility(View.GONE);
				} else {
					itemHolder.typeList.setText(objectBean.floatText);
					itemHolder.typeList.setVisibility(View.VISIBLE);
				}
			}
			// The listener is replaced on every bind so that it captures the bean for this
			// position, not the one the recycled view showed before.
			itemHolder.layout.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1044, objectBean));
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			return view;
		} else {
			// Null items and unknown types fall through here and return the recycled view as is,
			// which can be null.
			return convertView;
		}
	}

	private class ViewHolder {
		public AutoDownloadImgView image;
		public TextView name;
		public TextView description;
		public TextView typeList;
		public View layout;
		public View topBar;
	}

	/**
	 * Swaps the list reference without notifying the list. A null list is handled by getCount.
	 */
	public void setItems(List<Object> items) {
		this.items = items;
	}
}
