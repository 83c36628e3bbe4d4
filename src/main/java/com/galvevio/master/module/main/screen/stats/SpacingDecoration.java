/*
 * Adds spacing between list rows: section title rows get 10dp above them, and every row but the
 * last gets 1dp below.
 */
package com.galvevio.master.module.main.screen.stats;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

class SpacingDecoration extends RecyclerView.ItemDecoration
{
	final ClassRecordView host;
	SpacingDecoration(ClassRecordView classRecordView)
	{
		host = classRecordView;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		// Checked by view class rather than position, so it applies to any SectionTitleView row
		// wherever it sits.
		if (view instanceof SectionTitleView)
		{
			outRect.top = ResourceHelper.getInstance().dpToPx(10f);
		}
		// every item except the last one gets a divider gap below it
		if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1)
		{
			outRect.bottom = ResourceHelper.getInstance().dpToPx(1f);
		}
	}
}
