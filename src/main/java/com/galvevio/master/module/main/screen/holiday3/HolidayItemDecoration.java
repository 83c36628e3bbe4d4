/*
 * Adds a 1dp bottom gap under each holiday row except the last, so the list's grey background
 * shows as a thin line between rows.
 */
package com.galvevio.master.module.main.screen.holiday3;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

class HolidayItemDecoration extends RecyclerView.ItemDecoration {
	final HolidayListView listView;
	HolidayItemDecoration(HolidayListView listView) {
		this.listView = listView;
	}
	
	// leaves a 1dp gap below every item except the last one
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// With 5 items, positions 0 to 3 get the gap and position 4 does not.
		if(parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
			outRect.bottom = ResourceHelper.getInstance().dpToPx(1);
		}
	}
}
