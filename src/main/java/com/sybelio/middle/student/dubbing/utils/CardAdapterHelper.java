/*
 * Sizes and spaces the cards of a horizontal RecyclerView so that neighbouring cards peek in at
 * the sides. onCreateViewHolder works out the card size from the screen size and stores the shared
 * topMargin that onBindViewHolder applies later, so it must run first. onBindViewHolder widens the
 * left margin of the first card and the right margin of the last card. The setters take dp values
 * and must be called before the views are created.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;

public class CardAdapterHelper {

    private int pagePadding = 0;
    private int showLeftCardWidth = 20;
    private int topMargin;

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = ScreenUtil.dp2px(itemView.getContext(), pagePadding);
        itemView.setPadding(padding, 0, padding, 0);
        int leftMarin;
        int rightMarin;
        // With the defaults (pagePadding 0, showLeftCardWidth 20), the first card gets dp2px(34)
        // on its left and the last card gets 0 + dp2px(20) on its right.
        if (position == 0) {
            // the dp padding is added to the dp value before conversion
            leftMarin = ScreenUtil.dp2px(itemView.getContext(), showLeftCardWidth + pagePadding + 14);
        } else {
            leftMarin = padding;
        }
        if (position == itemCount - 1) {
            rightMarin = padding + ScreenUtil.dp2px(itemView.getContext(), showLeftCardWidth);
        } else {
            rightMarin = padding;
        }

        applyMargins(itemView, leftMarin, topMargin, rightMarin, 0);
    }

    private void applyMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params are reassigned only when a margin actually changed, so rebinding an
        // unchanged card does not request a new layout.
        if (layoutParams.leftMargin != left
                || layoutParams.topMargin != top
                || layoutParams.rightMargin != right
                || layoutParams.bottomMargin != bottom) {
            layoutParams.setMargins(left, top, right, bottom);
            view.setLayoutParams(layoutParams);
        }
    }

    public void onCreateViewHolder(Context context, ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The width is the screen width less 2*(pagePadding+showLeftCardWidth+14) dp, which is
        // 68dp with the defaults. The height adds 223dp and subtracts 20dp from that width.
        lp.width = ScreenUtil.getScreenW(context) - ScreenUtil.dp2px(itemView.getContext(), 2 * (pagePadding + showLeftCardWidth + 14));
        lp.height = lp.width + ScreenUtil.dp2px(context, 223) - ScreenUtil.dp2px(context, 20);
        // Centres the card in the screen height less 125dp. The result is clamped to 0 when the
        // card is taller than that space.
        topMargin = (ScreenUtil.getScreenH(context) - ScreenUtil.dp2px(context, 125) - lp.height) / 2;
        topMargin = topMargin <= 0 ? 0 : topMargin;
        itemView.setLayoutParams(lp);
    }

    /**
     * @param pagePadding The padding of page.(dp)
     */
    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    /**
     * @param showLeftCardWidth The margin of left page.(dp)
     */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.showLeftCardWidth = showLeftCardWidth;
    }
}
