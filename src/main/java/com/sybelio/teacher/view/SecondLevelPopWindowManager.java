/*
 * Two-column dropdown picker over a list of NameAndId entries: the left column lists the first
 * level and the right column the children of the chosen entry. The constructor builds both lists
 * and the PopupWindow at once, so callers only attach listeners and call showAsDropDown. A left
 * click rehighlights that row and refills the right column; a right click dismisses the window and
 * reports the item with both indexes to the callback listener. An entry without children shows a
 * one-row copy of itself on the right, so a pick on either kind of entry ends with a right-column
 * click.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.SecondLevelAdapter;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnSecondPopWindowCallBackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二级弹出框
 * 
 */
public class SecondLevelPopWindowManager implements AdapterView.OnItemClickListener {

	private Context context;
	private View contentView;
	private PopupWindow popupWindow;
	private ListView firstLevelListView;
	private ListView secondLevelListView;
	private MyAdapter firstLevelAdapter;
	private SecondLevelAdapter secondLevelAdapter;
	private TeacherOnSecondPopWindowCallBackListener callBackListener;
	/**
	 * Indexes passed to the callback; firstLevelIndex follows the left column, and
	 * secondLevelIndex changes only when a right row is clicked.
	 */
	private int firstLevelIndex = 0;
	private int secondLevelIndex = 0;

	public SecondLevelPopWindowManager(Context context, List<NameAndId> allList, int firstIndex, int secondIndex) {

		this.context = context;
		contentView = LayoutInflater.from(context).inflate(R.layout.knowledge_filter_pop_window, null, false);
		firstLevelListView = (ListView) contentView.findViewById(R.id.list_view_first_level);
		secondLevelListView = (ListView) contentView.findViewById(R.id.list_view_second_level);

		// The right column is shown whatever visibility the layout gives it.
		secondLevelListView.setVisibility(View.VISIBLE);

		firstLevelAdapter = new MyAdapter();
		secondLevelAdapter = new SecondLevelAdapter(context);
		// 初始化数据

		firstLevelAdapter.setList(allList);
		// An out-of-range firstIndex is stored as is, so no left row matches it and none is
		// highlighted.
		firstLevelAdapter.setSelected(firstIndex);
		firstLevelIndex = firstIndex;
		// An out-of-range firstIndex throws inside this block. The exception is swallowed,
		// leaving the second column empty.
		try {
			 NameAndId nameAndId = allList.get(firstIndex);
			if (nameAndId != null) {
				if (nameAndId.getChilds() != null && nameAndId.getChilds().size() > 0) {
					secondLevelAdapter.setList(nameAndId.getChilds());
					// secondIndex is applied only when the entry has real children; the one-row
					// copy below always starts selected.
					secondLevelAdapter.setSelected(secondIndex);
				} else {
					List<NameAndId> arrayList = new ArrayList<NameAndId>();
					// The copy carries name, id, type and linktype, so the callback receives the
					// same fields as the first-level entry.
					NameAndId element = new NameAndId(nameAndId.getName(), nameAndId.getId(), nameAndId.getType());
					element.setLinktype(nameAndId.getLinktype());
					arrayList.add(element);
					secondLevelAdapter.setList(arrayList);
					secondLevelAdapter.setSelected(0);
				}
			}
		} catch (Exception e) {

		}

		// An empty footer row on each list, added before setAdapter, which older ListView versions
		// require.
		firstLevelListView.addFooterView(new View(context));
		secondLevelListView.addFooterView(new View(context));
		firstLevelListView.setAdapter(firstLevelAdapter);
		secondLevelListView.setAdapter(secondLevelAdapter);
		// Focusable window spanning the full width and sized to its content height.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		// A non-null background, even one without a bitmap, lets outside touches and the back key
		// dismiss the window on older platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable(this.context.getResources(), (Bitmap) null));

		firstLevelListView.setOnItemClickListener(this);
		// The second list needs its own listener object because this class can implement
		// onItemClick only once.
		secondLevelListView.setOnItemClickListener(secondLevelItemClickListener);
	}

	private AdapterView.OnItemClickListener secondLevelItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		@SensorsDataInstrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			secondLevelIndex = position;
			NameAndId item = secondLevelAdapter.getItem(position);
			// Dismissing before the callback means any dismiss listener runs before onSelect.
			popupWindow.dismiss();
			if (item != null) {
				// callBackListener is used without a null check, so
				// setOnSecondPopWindowCallBackListener must be called before the window is shown.
				callBackListener.onSelect(item, firstLevelIndex, secondLevelIndex);
			}
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		}
	};

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position past the list, such as the footer row's, highlights nothing and leaves the
		// right column unchanged, because getItem returns null for it.
		firstLevelAdapter.setSelected(position);
		firstLevelAdapter.notifyDataSetChanged();
		updateSecondLevel(position);
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		// Replaces any earlier dismiss listener; it also fires when a right-column pick closes the
		// window.
		popupWindow.setOnDismissListener(onDismissListener);
	}

	public void setOnSecondPopWindowCallBackListener(TeacherOnSecondPopWindowCallBackListener callBackListener) {
		this.callBackListener = callBackListener;
	}

	public void showAsDropDown(View view, int x, int y) {
		if (popupWindow != null) {
			// Offsets are in pixels from the anchor's bottom-left corner.
			popupWindow.showAsDropDown(view, x, y);
		}
	}

	/**
	 * firstLevelIndex is set by the constructor and here, on a left-column click. Switching the
	 * first level always resets the second selection to its first row.
	 */
	private void updateSecondLevel(int selectedIndex) {
		firstLevelIndex = selectedIndex;
		NameAndId nameAndId = firstLevelAdapter.getItem(selectedIndex);
		if (nameAndId != null) {
			// Like the constructor, this checks for a null children list, so such entries fall
			// through to the synthetic single child.
			if (nameAndId.getChilds() != null && nameAndId.getChilds().size() > 0) {
				secondLevelAdapter.setList(nameAndId.getChilds());
				secondLevelAdapter.setSelected(0);
				secondLevelAdapter.notifyDataSetChanged();
			} else {// 没有二级目录
				List<NameAndId> arrayList = new ArrayList<NameAndId>();
				NameAndId element = new NameAndId(nameAndId.getName(), nameAndId.getId(), nameAndId.getType());
				element.setLinktype(nameAndId.getLinktype());
				arrayList.add(element);
				secondLevelAdapter.setList(arrayList);
				secondLevelAdapter.setSelected(0);
				secondLevelAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 第一级列表适配器
	 * 
	 */
	private class MyAdapter extends BaseAdapter {

		private int selectedPosition = 0;
		private List<NameAndId> list = new ArrayList<NameAndId>();

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public NameAndId getItem(int position) {
			if (position >= 0 && position < getCount()) {
				return list.get(position);
			} else {
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so clicks rely on position, not id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				// Inflated without a parent, so the row root's layout params from XML are not
				// applied.
				convertView = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_series_item, null);
				holder.layout = (RelativeLayout) convertView.findViewById(R.id.book_layout);
				holder.nameText = (TextView) convertView.findViewById(R.id.teacher_book_series_name);
				holder.selectedMark = convertView.findViewById(R.id.teacher_set_book_select);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			NameAndId item = getItem(position);
			if (item != null) {
				holder.nameText.setText(item.getName());
				// Both branches set background, text state and mark, because a recycled row may
				// still show another row's selection.
				if (selectedPosition == position) {
					holder.layout.setBackgroundColor(context.getResources().getColor(R.color.teacher_book_list_color));
					holder.nameText.setSelected(true);
					holder.selectedMark.setVisibility(View.VISIBLE);
				} else {
					holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
					holder.nameText.setSelected(false);
					holder.selectedMark.setVisibility(View.INVISIBLE);
				}
			}
			return convertView;
		}

		public void setList(List<NameAndId> list) {
			// The list is kept by reference, so later changes to the caller's list show after
			// notifyDataSetChanged.
			this.list = list;
		}

		public void setSelected(int selectedPosition) {
			this.selectedPosition = selectedPosition;
		}

		private class ViewHolder {
			RelativeLayout layout;
			TextView nameText;
			View selectedMark;
		}
	}
}
