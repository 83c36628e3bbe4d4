/*
 * Lists knowledge points as title rows (with an optional category line) and plain item rows, each
 * with an on/off switch. Per-row data sits in the mItemSend map under three keys: SELECT_INFO_KEY
 * (Boolean), TITLE_CATEGORY_KEY (SpannableString, read for title rows only) and
 * KNOWLEDGE_POINT_ID_KEY (String). Tapping a switch sends the opposite state for that point and
 * the current catalog. The stored flag flips and the list refreshes only after a non-null
 * response.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherGoalObjectDeactiveApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.ListViewCommonItemInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherPointListAdapter extends BaseAdapter {

	private List<ListViewCommonItemInfo> items = new ArrayList<ListViewCommonItemInfo>();
	private Context context = null;
	private String catalog;

	public TeacherPointListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// A list set to null counts as empty.
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no items, the recycled view is returned as it is, without binding.
		if (items == null || items.size() == 0) {
			return convertView;
		}
		TeacherPointInfoHolder infoHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.teacher_object_item_layout, null);
			infoHolder = new TeacherPointInfoHolder();
			infoHolder.infoText = (TextView) convertView.findViewById(R.id.junior_teacher_point_info);
			infoHolder.switchButton = (ImageButton) convertView.findViewById(R.id.junior_teacher_point_switch);
			infoHolder.categoryText = (TextView) convertView.findViewById(R.id.junior_teacher_point_catagory);
			infoHolder.titleLayout = (LinearLayout)convertView.findViewById(R.id.junior_teacher_top_title_info);
			convertView.setTag(infoHolder);
		} else {
			infoHolder = (TeacherPointInfoHolder) convertView.getTag();
		}
		if(position >= 0 && position < items.size()){
			final ListViewCommonItemInfo itemInfo = items.get(position);
			// Title rows show the title block and category. Item rows hide that block, because a
			// recycled view may come from a title row.
			if(itemInfo.mItemType == TeacherPointListAdapter.TYPE_TITLE){
				infoHolder.titleLayout.setVisibility(View.VISIBLE);
				infoHolder.infoText.setText(itemInfo.mItemInfo);
				// Title rows must store a SpannableString under TITLE_CATEGORY_KEY for this cast.
				// Empty text hides the category line.
				SpannableString categoryInfo = (SpannableString) itemInfo.mItemSend.get(TeacherPointListAdapter.TITLE_CATEGORY_KEY);
				if (Utils.isStringEmpty(categoryInfo.toString())) {
					infoHolder.categoryText.setVisibility(View.GONE);
				} else {
					infoHolder.categoryText.setVisibility(View.VISIBLE);
					infoHolder.categoryText.setText(categoryInfo);
				}
			}else if(itemInfo.mItemType == TeacherPointListAdapter.TYPE_ITEM){
				infoHolder.titleLayout.setVisibility(View.GONE);
				infoHolder.infoText.setText(itemInfo.mItemInfo);
			}
			// Every row type must store a Boolean under SELECT_INFO_KEY, since it is unboxed here.
			final boolean selectInfo = (Boolean)itemInfo.mItemSend.get(TeacherPointListAdapter.SELECT_INFO_KEY);
			infoHolder.switchButton.setImageResource(selectInfo ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
			infoHolder.switchButton.setOnClickListener(new View.OnClickListener() {
				@SensorsDataInstrumented
				@Override
				public void onClick(View view) {
                    // The flag is read at click time rather than taken from selectInfo captured at
                    // bind time, so it reflects any change made since. If the flag is true, the
                    // request asks for false.
                    final boolean changeSelect = (Boolean)itemInfo.mItemSend.get(TeacherPointListAdapter.SELECT_INFO_KEY);
					TeacherGoalObjectDeactiveApiParameter parameter = new TeacherGoalObjectDeactiveApiParameter((String) itemInfo.mItemSend.get(TeacherPointListAdapter.KNOWLEDGE_POINT_ID_KEY), catalog,
                            !changeSelect);
					TeacherRequestFactory.request(parameter, new TeacherApiListener() {
						@Override
						public void onApiCompleted(ApiResponseData response) {
							if(response==null){
		                        return;
		                    }
							// The flag flips only after the server answers. On error the toast
							// shows and the switch keeps its old image.
							itemInfo.mItemSend.put(TeacherPointListAdapter.SELECT_INFO_KEY, !changeSelect);
                            TeacherPointListAdapter.this.notifyDataSetChanged();
						}

						@Override
						public void onApiCompleted(NetworkResponse response) {

						}

						@Override
						public void onApiError(int errorCode, String message) {
							TeacherToast.getCustomToast(message);
						}
					});
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});
		}
		return convertView;
	}

	/**
	 * Stores the given list reference without refreshing the view.
	 */
	public void setPrimaryTeacherHomworkInfo(List<ListViewCommonItemInfo> items) {
		this.items = items;
	}

	/**
	 * Row type values compared against mItemType; any other value leaves the title block as the
	 * recycled view had it.
	 */
	public final static int TYPE_TITLE = 0;
	public final static int TYPE_ITEM = 1;
	public final static String SELECT_INFO_KEY = "select_info";
	public final static String TITLE_CATEGORY_KEY = "title_catagory";
	public final static String KNOWLEDGE_POINT_ID_KEY = "knowledge_point_id";
	
	/**
	 * Passed unchanged into every toggle request; it stays null if never set.
	 */
	public void setmCatalog(String catalog) {
		this.catalog = catalog;
	}

	private class TeacherPointInfoHolder {
		/**
         * 标题栏
         */
        LinearLayout titleLayout;
		/**
		 * 知识点名
		 */
		TextView infoText;
		/**
		 * 二级知识点名
		 */
		TextView categoryText;
		/**
		 * 是否确认点
		 */
		ImageButton switchButton;
	}
}
