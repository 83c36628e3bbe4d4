/*
 * Adds horizontal insets on both sides and vertical spacing around list rows, using sizes read
 * once from dimension resources when the decoration is built.
 */
package com.galvevio.master.module.main.screen.main;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ListSpacingDecoration extends RecyclerView.ItemDecoration{
    final ClassListView owner;

    private int itemSpace = ResourceHelper.getInstance().
            getDimensionPixelSize(R.dimen.main_main_screen_list_item_space);

    private int horizontalSpace = ResourceHelper.getInstance().
            getDimensionPixelSize(R.dimen.main_main_screen_list_horizontal_space);

    public ListSpacingDecoration(ClassListView owner) {
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = horizontalSpace;
        outRect.left = horizontalSpace;
        // Every row gets space on top only, so neighbouring rows are separated by one itemSpace
        // rather than two.
        outRect.top = itemSpace;
        // Only the last row also gets bottom space: with 5 items, position 4 gets it.
        if(parent.getChildAdapterPosition(view) == state.getItemCount() - 1){
            outRect.bottom = itemSpace;
        }
    }
}
