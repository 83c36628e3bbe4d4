package com.galvevio.master.module.main.screen.holiday;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final HolidayPaperView view;

    ItemSpacingDecoration(HolidayPaperView pView) {
        view = pView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The first position and the position at state.getItemCount() - 1 get no gap. Every other row gets
        // 1dp below it, so if state.getItemCount() is 4, positions 1 and 2 get the gap.
        if (pos != 0 && pos != state.getItemCount() - 1) {
            outRect.bottom = ResourceHelper.getInstance().dpToPx(1);
        }
    }
}
