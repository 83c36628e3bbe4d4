/*
 * Titled grid of tool entries. After inflation it finds a title text view and a grid view among
 * its children, binds the grid to an inner adapter over the item list, and passes valid item taps
 * to an OnItemClickListener by position. Column count, view type and items are set from outside.
 * setmItems stores the given list itself, not a copy, and only notifies the adapter. The adapter
 * builds one grid item view per entry. For view type 2 it shows a bottom line under every row
 * except the last and gives items a fixed size.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.view.gridview.TeacherCommonGridInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

/**
 * 老师页签通用类
 *
 */
public class TeacherToolsView extends LinearLayout {
	// view 类型
	private int viewType;
	/**
	 * 一行显示几个
	 */
	private int columnNumber = 4;
	/**
	 * 工具的本文描述
	 */
	private TextView titleView;
	/**
	 * 标题
	 */
	private String titleText;
	private GridInfoAdapter gridInfoAdapter;
	private TeacherScrollDisableGridView gridView;
	private OnItemClickListener onItemClickListener;
	private ArrayList<TeacherCommonGridInfoItem> items;
	private Context context;

	public TeacherToolsView(Context context) {
		super(context, null);
	}

	public TeacherToolsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The adapter exists before inflation finishes, so onFinishInflate can attach it to the
		// grid.
		gridInfoAdapter = new GridInfoAdapter();
	}

	public ArrayList<TeacherCommonGridInfoItem> getmItems() {
		return items;
	}

	@Override
	protected void onFinishInflate() {
		// Children declared in XML can only be found from here on. A title or column count stored
		// earlier is applied now.
		super.onFinishInflate();
		titleView = (TextView) findViewById(R.id.grid_info_title);
		if (!Utils.isStringEmpty(titleText)) {
			titleView.setText(titleText);
			titleView.setVisibility(View.VISIBLE);
		}

		gridView = (TeacherScrollDisableGridView) findViewById(R.id.grid_view_teaching_tools);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps at positions outside the current list are ignored.
				if (onItemClickListener != null && items != null && items.size() > position && position >= 0) {
					onItemClickListener.onItemClick(position);
				}

				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		gridView.setNumColumns(columnNumber);
		gridView.setAdapter(gridInfoAdapter);
	}

	/**
	 * @param columnNumber
	 *            一行显示多少个图片
	 */
	public void setColumnNumber(int columnNumber) {
		// Non-positive counts are ignored. A count set before inflation is stored and applied in
		// onFinishInflate.
		if (columnNumber <= 0) {
			return;
		}
		this.columnNumber = columnNumber;
		if (null != gridView) {
			gridView.setNumColumns(columnNumber);
		}
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		onItemClickListener = itemClickListener;
	}

	/**
	 * 设置布局中的标题等信息
	 *
	 * @param title
	 */
	public void setTitleInfo(String title) {
		// An empty title hides the view but keeps the previously stored text.
		if (!Utils.isStringEmpty(title)) {
			if (null != titleView) {
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(title);
			}
			titleText = title;
		} else if (null != titleView) {
			titleView.setVisibility(View.GONE);
		}
	}

	public void setmItems(ArrayList<TeacherCommonGridInfoItem> mItems) {
		this.items = mItems;
		if (gridInfoAdapter == null) {
			gridInfoAdapter = new GridInfoAdapter();
		}
		gridInfoAdapter.notifyDataSetChanged();
	}

	public void setmViewType(int mViewType) {
		this.viewType = mViewType;
	}

	public static interface OnItemClickListener {
		void onItemClick(int position);
	}

	public class GridInfoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			if (items != null && items.size() > position && position >= 0) {
				return items.get(position);
			}

			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TeacherCommonGridItemView itemView = null;
			// A new item view stores itself as its tag, so a recycled view is recovered from that
			// tag.
			if (null == convertView) {
				itemView = new TeacherCommonGridItemView(context, viewType);
				itemView.setTag(itemView);
			} else {
				itemView = (TeacherCommonGridItemView) convertView.getTag();
			}
			TeacherCommonGridInfoItem item = items.get(position);
			if (viewType == 2) {
				int count = items.size();
				int countTotal = count;
				// The last row holds count % columnNumber items, or a full row when that is 0.
				// Example with 4 columns: 10 items give 2 in the last row, so positions 0..7 show
				// the line; 8 items give 4, so positions 0..3 show it.
				count = count % columnNumber;
				count = count == 0 ? columnNumber : count;
				if (position < countTotal - count) {
					itemView.setBottomLineVisible(View.VISIBLE);
				} else {
					itemView.setBottomLineVisible(View.GONE);
				}
			} else {
				itemView.setBottomLineVisible(View.GONE);
			}
			itemView.setmDes(item.mDescription);
			// Title colour and non-bold text are set on every bind, so a recycled view keeps no
			// earlier title styling.
			itemView.getmTitle().setTextColor(context.getResources().getColor(R.color.color_ff74797B));
			itemView.getmTitle().getPaint().setFakeBoldText(false);
			itemView.setmTitle(item.mTitle);
			itemView.setImage(item.mLeftImageUrl, item.mTopImageUrl,
					item.mRightImageUrl);
			if (Utils.isStringEmpty(item.mLeftImageUrl)
					&& Utils.isStringEmpty(item.mRightImageUrl)) {
			}
			if (viewType == 2) {
				// View type 2 items get 50dp passed as the second margin argument, and 100dp with
				// MATCH_PARENT passed to setLayoutHeightWidth.
				itemView.setCenterMargin(0, Utils.dip2px(50), 0, 0);
				itemView.setLayoutHeightWidth(Utils.dip2px(100), LayoutParams.MATCH_PARENT);
			}

			return itemView;
		}

	}
}
