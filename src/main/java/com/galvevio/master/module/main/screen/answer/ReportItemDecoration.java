/*
 * Sets the bottom gap under each list row: cards for the unfinished group get a wide 10dp gap, and
 * other rows get a thin 1dp divider.
 */
package com.galvevio.master.module.main.screen.answer;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

class ReportItemDecoration extends RecyclerView.ItemDecoration {
    final ReportRefreshLayout owner;

    ReportItemDecoration(ReportRefreshLayout refreshView) {
        owner = refreshView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (view instanceof ReportStudentCard
                && ((ReportStudentCard) view).isUnfinished()) {
            outRect.bottom = ResourceHelper.getInstance().dpToPx(10f);
        } else if (position != 0 && position != state.getItemCount() - 1) {
            outRect.bottom = ResourceHelper.getInstance().dpToPx(1f);
        }
    }
}
