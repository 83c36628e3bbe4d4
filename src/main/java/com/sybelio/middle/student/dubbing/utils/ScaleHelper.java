/*
 * Makes a horizontal RecyclerView behave as a gallery in which the current card is near full
 * height and its neighbours shrink vertically. A scroll listener adds each dx to scrollOffset,
 * derives currentItemPos by dividing by itemWidth, and rescales the current and adjacent views.
 * itemWidth is only known after the posted setupItemSize runs. Set the padding, card width, scale
 * and start position before calling attachToRecyclerView.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;

public class ScaleHelper {

    private Context context;
    private RecyclerView recyclerView;
    private MyCardLinearSnapHelper snapHelper = new MyCardLinearSnapHelper();

    private int currentItemPos;//当前Item位于什么位置
    private int recyclerWidth;//recycler的宽度
    private int contentWidth;//除去有效margin

    private int itemWidth;//Item的宽度
    private int pagePadding = 2;//卡片的内边距
    private int showLeftCardWidth = 30;//左边显示的卡片的宽
    private float scale = 0.9f;//两边视图scale
    /**
     * The sum of every dx seen since attaching, in px. It starts at 0, so it reads as the distance
     * from the first card's resting position.
     */
    private int scrollOffset;//画廊滚动过的距离

    private FindTargetSnapPositionListener listener;

    /**
     * 设置计算目标吸附位置时的回调
     */
    public void setFindTargetSnapPositionListener(FindTargetSnapPositionListener listener) {
        this.listener = listener;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Stopping exactly at offset 0 or at the last card's offset disables snapping,
                    // so the end cards are not pulled back. Any other scroll state re-enables it.
                    snapHelper.snapDisabled = scrollOffset == 0 || scrollOffset == positionToOffset(recyclerView.getAdapter().getItemCount() - 1);
                } else {
                    snapHelper.snapDisabled = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0) {
                    scrollOffset = scrollOffset + dx;
                    syncCurrentItem();
                    updateScale();
                }
            }
        });
        setupItemSize();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    private int positionToOffset(int position) {
        // Assumes that every card advances the list by the same itemWidth.
        return position * itemWidth;//第n个view距离第一个view的距离
    }

    private void setupItemSize() {
        // The work is posted so that getWidth returns the laid-out width; until it runs, itemWidth
        // stays 0. With the defaults the width shrinks by 2*(2+30) = 64dp, so 720px at density 2
        // gives 592px.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerWidth = recyclerView.getWidth();
                contentWidth = recyclerWidth - ScreenUtil.dp2px(context, (pagePadding + showLeftCardWidth) * 2);
                itemWidth = contentWidth;
                recyclerView.smoothScrollToPosition(currentItemPos);
                updateScale();
            }
        });
    }

    /**
     * 根据Offset来更新视图的Scale
     */
    private void updateScale() {
        // rate is how far, as a fraction of a card width, the offset sits from the current card;
        // it never drops below 0.0001. For example, itemWidth 600, currentItemPos 1 and
        // scrollOffset 750 give 150/600 = 0.25. With scale 0.9, the current card then scales to
        // 0.975 and its neighbours to 0.925.
        float rate = (float) Math.max(Math.abs(scrollOffset - currentItemPos * itemWidth) * 1.0d / itemWidth, 0.0001);
        View leftView = null;
        if (currentItemPos > 0) {
            leftView = recyclerView.getLayoutManager().findViewByPosition(currentItemPos - 1);
        }
        View currentView = recyclerView.getLayoutManager().findViewByPosition(currentItemPos);
        View rightView = null;
        if (currentItemPos < recyclerView.getAdapter().getItemCount() - 1) {
            rightView = recyclerView.getLayoutManager().findViewByPosition(currentItemPos + 1);
        }
        if (leftView != null) {
            // y = (1 - scale)x + scale
            leftView.setScaleY((1 - scale) * rate + scale);
        }
        if (currentView != null) {
            // y = (scale - 1)x + 1
            currentView.setScaleY((scale - 1) * rate + 1);
        }
        if (rightView != null) {
            // y = (1 - scale)x + scale
            rightView.setScaleY((1 - scale) * rate + scale);
        }
    }

    /**
     * 同步当前item的索引
     */
    private void syncCurrentItem() {
        // Skips until setupItemSize has measured itemWidth, which avoids a division by zero.
        if (itemWidth <= 0) {
            return;
        }
        // The index only moves once the offset is a full card away. Integer division then picks
        // the card at or to the left of the offset; for example, offset 650 with width 600 gives
        // 1.
        if (Math.abs(scrollOffset - currentItemPos * itemWidth) >= itemWidth) {
            currentItemPos = scrollOffset / itemWidth;
        }
    }

    /**
     * An inner class so that it can read listener. The listener receives the default target
     * position and returns the position actually used.
     */
    private class MyCardLinearSnapHelper extends CardLinearSnapHelper {
        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            if (listener != null) {
                return listener.findTargetSnapPosition(super.findTargetSnapPosition(layoutManager, velocityX, velocityY), layoutManager, velocityX, velocityY);
            }
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
    }

    /**
     * @param pagePadding The padding of page.(dp)
     */
    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    /**
     * @param scale The scale of modifiable items.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * @param showLeftCardWidth The margin of left page.(dp)
     */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.showLeftCardWidth = showLeftCardWidth;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return snapHelper.findSnapView(layoutManager);
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public interface FindTargetSnapPositionListener {

        int findTargetSnapPosition(int targetSnapPosition, RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
    }
}
