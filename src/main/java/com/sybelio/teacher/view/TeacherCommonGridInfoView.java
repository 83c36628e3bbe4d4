/*
 * Titled grid of TeacherCommonGridInfoItem cells. The items list is shared with the inner adapter,
 * which creates a TeacherCommonGridItemView for each cell using the current viewType. setmItems
 * swaps the list and notifies the adapter. Title and column count may be set before inflation and
 * are applied in onFinishInflate. Item clicks reach the listener only for positions inside the
 * list.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.view.gridview.TeacherCommonGridInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherCommonGridInfoView extends LinearLayout {

	private Context context;
	private TeacherScrollDisableGridView gridView;
	private ArrayList<TeacherCommonGridInfoItem> items;
	private String titleInfo;
	private GridInfoAdapter adapter;
	private TextView titleView;
	private OnItemClickListener itemClickListener;
	private int viewType;
	/**
	 * Used both by the grid and by the last-row check in getView, so the two always agree.
	 */
	private int columnNumber = 4;

	public TeacherCommonGridInfoView(Context context) {
		super(context, null);
	}

	public TeacherCommonGridInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		adapter = new GridInfoAdapter();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleView = (TextView) findViewById(R.id.grid_info_title);
		if (!Utils.isStringEmpty(titleInfo)) {
			titleView.setText(titleInfo);
			titleView.setVisibility(View.VISIBLE);
		}
		gridView = (TeacherScrollDisableGridView) findViewById(R.id.grid_info_detail);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Guards against a missing listener, a cleared list or a stale position after the
				// list shrank.
				if (null != itemClickListener && null != items && items.size() > position && position >= 0) {
					itemClickListener.onItemClick(position);
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		gridView.setNumColumns(columnNumber);
		gridView.setAdapter(adapter);
	}

	/**
	 * 设置每行展示几列
	 */
	public void setColumnNumber(int number) {
		// Zero or negative counts are ignored and the previous value stays.
		if (number <= 0) {
			return;
		}

		// Stored even before inflation, so onFinishInflate applies it.
		columnNumber = number;
		if (gridView != null) {
			gridView.setNumColumns(columnNumber);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	/**
	 * Stores the title in both branches; an empty title hides the view, but a view inflated later
	 * shows only non-empty titles.
	 */
	public void setTitleInfo(String info) {
		if (!Utils.isStringEmpty(info)) {
			if (null != titleView) {
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(info);
			}
			this.titleInfo = info;
		} else {
			this.titleInfo = info;
			if (null != titleView) {
				titleView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The list is kept by reference, so later changes to it show only after another notify.
	 */
	public void setmItems(ArrayList<TeacherCommonGridInfoItem> items) {
		this.items = items;
		if (null == adapter) {
			adapter = new GridInfoAdapter();
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Read only when a new cell is created; recycled cells keep the layout type they were built
	 * with.
	 */
	public void setmViewType(int viewType) {
		this.viewType = viewType;
	}

	public ArrayList<TeacherCommonGridInfoItem> getmItems() {
		return items;
	}

	public class GridInfoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			if (null == items || items.size() <= position || position < 0) {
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
			TeacherCommonGridItemView gridItemView = null;
			if (null == convertView) {
				gridItemView = new TeacherCommonGridItemView(context, viewType);
				// The cell is its own tag, so a recycled convertView resolves straight back to the
				// same item view.
				gridItemView.setTag(gridItemView);
			} else {
				gridItemView = (TeacherCommonGridItemView) convertView.getTag();
			}
			TeacherCommonGridInfoItem item = items.get(position);

			if (TeacherCommonGridItemView.VIEW_TYPE_SECOND == viewType) {
				int itemNum = items.size();
				// Finds how many cells the last row holds so they lose their bottom line; with 10
				// items in 4 columns, 10 % 4 = 2 and positions 8 and 9 hide it; with 8 items the
				// remainder 0 means a full row, so positions 4 to 7 hide it.
				int lastLineItemNum = itemNum
						% columnNumber;
				lastLineItemNum = lastLineItemNum == 0 ? columnNumber : lastLineItemNum;
				if (position >= itemNum - lastLineItemNum) {
					gridItemView.setBottomLineVisible(View.GONE);
				} else {
					gridItemView.setBottomLineVisible(View.VISIBLE);
				}
			} else {
				gridItemView.setBottomLineVisible(View.GONE);
			}

			gridItemView.setmDes(item.mDescription);
			gridItemView.setmTitle(item.mTitle);
			gridItemView.setImage(item.mLeftImageUrl, item.mTopImageUrl, item.mRightImageUrl);
			if (!Utils.isStringEmpty(item.mLeftImageUrl) || !Utils.isStringEmpty(item.mRightImageUrl)) {
			}
			if (TeacherCommonGridItemView.VIEW_TYPE_SECOND == viewType) {
				// Second-type cells get a fixed 50dp top margin and a 100dp-high, full-width body.
				gridItemView.setCenterMargin(0, Utils.dip2px(50.0F), 0, 0);
				gridItemView.setLayoutHeightWidth(Utils.dip2px(100.0F), LayoutParams.MATCH_PARENT);
			}
			return gridItemView;
		}
	}

	public interface OnItemClickListener {
		public void onItemClick(int position);
	}
}
