/*
 * Shows a full-width drop-down popup that lists NameAndId entries as a list or a grid, highlights
 * one selected position and reports choices through a TeacherOnPopWindowCallBackListener. A
 * constructor picks the style and the first highlighted index, then initContext inflates the
 * content, binds the inner adapter to the view that matches the style and builds the PopupWindow.
 * The setters add the listener, the dismiss listener and the row look, and showAsDropDown then
 * places the popup under an anchor. Tapping a row highlights it, calls onSelect and dismisses the
 * popup; tapping the content outside the rows calls emptyClick and dismisses it.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;

import java.util.List;

public class PopWindowManager implements AdapterView.OnItemClickListener {
	
	/**
	 * Values for style, read only in initContext and getView; any value other than STYLE_LIST is
	 * handled as a grid.
	 */
	public static final int STYLE_LIST = 1;
	public static final int STYLE_GRID = 2;
	
	// 普通样式
	public static final int ITEM_TYPE_NORMAL = 1;
	// 右侧样式
	public static final int ITEM_TYPE_RIGHT = 2;

	private Context mContext;

	private ListView listView;
	
	private PopupWindow popupWindow;

	private View contentView;
	
	private GridView gridView;
	
	private MyAdapter adapter;

	private String type = "";

	private TeacherOnPopWindowCallBackListener callbackListener;

	/**
	 * When true, each row's select marker and spacer keep their space (INVISIBLE) and the marker
	 * shows on the selected row; when false, both are removed from the layout (GONE).
	 */
	private boolean showSelectIcon = false;

	private int style = STYLE_LIST;

	private boolean focusable = true;
	
	/**
	 * Chooses the row layout in getView, but it is read only when a row view is first inflated, so
	 * set it before the popup is shown.
	 */
	private int itemType = ITEM_TYPE_NORMAL;

	public PopWindowManager(Context context, List<NameAndId> list) {
		initContext(context, list, 0);
	}

	public PopWindowManager(Context context, List<NameAndId> list, int defaultIndex) {
		initContext(context, list, defaultIndex);
	}
	
	public PopWindowManager(Context context, List<NameAndId> list, int defaultIndex, int style) {
	    // The style must be assigned before initContext because initContext branches on it; the
	    // other constructors keep the default STYLE_LIST.
	    this.style = style;
		initContext(context, list, defaultIndex);
	}

	public void dismissPop() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	public void initContext(Context context, List<NameAndId> list, int defaultIndex) {
		this.mContext = context;
		contentView = LayoutInflater.from(context).inflate(R.layout.teacher_homework_pop_window, null, false);

		adapter = new MyAdapter();
		adapter.setList(list);
		listView = (ListView) contentView.findViewById(R.id.primary_list_view);
		gridView =  (GridView) contentView.findViewById(R.id.primary_grid_view);
		if (style == STYLE_LIST) {
	    	// The empty footer exists only in list style. Its position equals the list size, so
	    	// getItem returns null for it and tapping it only closes the popup, with no callback.
	    	// Example: with 3 entries the footer sits at position 3.
	    	listView.addFooterView(new View(context));
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
			listView.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
		} else {
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
            listView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
		}
		// Sets the first highlight and refreshes the bound view; an index outside 0..size-1 leaves
		// no row highlighted.
		adapter.setSelectPostion(defaultIndex);

		// Full width and content height. The last argument makes the window focusable, and
		// setFocusable then reapplies the current focusable field.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(focusable);
		// Gives the window an empty bitmap background, so nothing extra is drawn behind the
		// content.
		popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
		// Taps on the root content view outside the list or grid count as empty clicks and close
		// the popup.
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (callbackListener != null) {
					callbackListener.emptyClick(true);
				}
				popupWindow.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// getItem checks bounds, so a footer or out-of-range position yields null. The highlight
		// moves only when a listener is set, and the popup is dismissed in every case.
		NameAndId nameAndId = adapter.getItem(position);
		if (nameAndId != null) {
			if (callbackListener != null) {
                adapter.setSelectPostion(position);
                callbackListener.onSelect(nameAndId, position);
			}
		}
		popupWindow.dismiss();
		SensorsDataAutoTrackHelper.trackListView(parent, v, position);
	}

	public void setFocusAble(boolean value) {
		focusable = value;
		popupWindow.setFocusable(focusable);
	}
	
	public void setItemType(int type) {
	    itemType = type;
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		popupWindow.setOnDismissListener(listener);
	}

	public void setPopWindowListener(TeacherOnPopWindowCallBackListener callbackListener) {
		this.callbackListener = callbackListener;
	}

	public void setShowSelectIcon(boolean value) {
		showSelectIcon = value;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void showAsDropDown(View anchor, int xoff, int yoff) {
		if (popupWindow != null) {
			// On API level 24 (N) only, the position is worked out by hand: x is the anchor's left
			// edge in its window plus xoff, y is the anchor's bottom edge, and yoff is not
			// applied. Example: an anchor at (0, 200) with height 48 and xoff 10 puts the popup at
			// (10, 248).
			if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
				popupWindow.showAsDropDown(anchor, xoff, yoff);
			} else {
				int[] location = new int[2];
				anchor.getLocationInWindow(location);
				popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, location[1] + anchor.getHeight());
			}
		}
	}

	/**
	 * One instance feeds either the list or the grid, using the caller's list reference and one
	 * selected position; each row's look also depends on the outer showSelectIcon, itemType and
	 * style.
	 */
	private class MyAdapter extends BaseAdapter {

		private List<NameAndId> list;

		private int selectPosition = 0;
		
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public NameAndId getItem(int position) {
			if (position >= 0 && position < getCount()) {
				return list.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so callers tell rows apart by position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Rows are recycled through a ViewHolder stored as the view tag, so a recycled view
			// keeps the layout that itemType chose when it was inflated.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				if (itemType == ITEM_TYPE_NORMAL) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_text_view_normal, null, false);
                } else {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_text_view_right, null, false);
                }
				viewHolder.emptyView = convertView.findViewById(R.id.empty_view);
				viewHolder.selectView = convertView.findViewById(R.id.select);
				viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
				viewHolder.bottomLine = convertView.findViewById(R.id.bottom_line);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			NameAndId nameAndId = getItem(position);
			if (nameAndId != null) {
				viewHolder.nameView.setText(nameAndId.getName());

				if (showSelectIcon) {
					viewHolder.selectView.setVisibility(View.INVISIBLE);
					viewHolder.emptyView.setVisibility(View.INVISIBLE); 
				} else {
					viewHolder.selectView.setVisibility(View.GONE);
					viewHolder.emptyView.setVisibility(View.GONE);
				}
				// Visibility and colour are reset on every bind because a recycled row may still
				// carry an earlier row's selected state.
				viewHolder.bottomLine.setVisibility(View.GONE);
				if (position == selectPosition) {
					viewHolder.nameView.setTextColor(mContext.getResources().getColor(R.color.set_hw_tab_text_color));
					if (showSelectIcon) {
						viewHolder.selectView.setVisibility(View.VISIBLE);
					}
					
					// The underline marks the selected item only in grid style.
					if (style == STYLE_GRID) {
					    viewHolder.bottomLine.setVisibility(View.VISIBLE); 
					}
				} else {
					viewHolder.nameView.setTextColor(mContext.getResources().getColor(R.color.set_hw_set_book_default_color));
				}
			}

			return convertView;
		}

		public void setList(List<NameAndId> list) {
			this.list = list;
		}

		/**
		 * notifyDataSetChanged redraws every row, which clears the old highlight and draws the new
		 * one.
		 */
		public void setSelectPostion(int position) {
			this.selectPosition = position;
			notifyDataSetChanged();
		}
	}

	private class ViewHolder {

		public View emptyView;
	    public View selectView;
		public TextView nameView;
		public View bottomLine;
	}
}
