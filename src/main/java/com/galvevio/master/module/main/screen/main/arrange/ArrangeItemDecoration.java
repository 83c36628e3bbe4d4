/*
 * Adds space below the last row of ArrangeView's list while its header is not collapsed, so the
 * content stays tall enough to scroll through the header's remaining offset.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

class ArrangeItemDecoration extends RecyclerView.ItemDecoration {
    final ArrangeView screen;

    ArrangeItemDecoration(ArrangeView screen) {
        this.screen = screen;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        if (position == count - 1
                && !screen.header.isCollapsed()) {
            // Example: with the header at its 223dp height, bottom equals the view's bottom. If
            // that is 900 and the list is 1000 high, paddingBottom is -100. With offset range 300
            // and current offset 100, the extra is 200, so the last row gets 300px below it.
            int bottom = view.getBottom() - (screen.header.getHeight() - ResourceHelper.getInstance().dpToPx(223));
            int viewHeight = parent.getHeight();
            int paddingBottom = bottom - viewHeight;
            int extraBottomPadding = screen.header.getOffsetRange() - screen.header.getCurrentOffset();
            if (paddingBottom < extraBottomPadding) {
                rect.set(0, 0, 0, extraBottomPadding - paddingBottom);
            }
        }
    }
}
