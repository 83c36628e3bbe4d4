/*
 * Ties a collapsible header and a pinned title bar to a RecyclerView's vertical scroll position.
 * Each scroll event and each frame of the snap animation feed the current offset into
 * onOffsetChanged. That method moves the header within its offset range and shows the title only
 * once the list has scrolled past that range. When a scroll settles partway through the header, a
 * ValueAnimator snaps the list open or closed. attachToRecyclerView must be called first, both to
 * register the listener and so the title's scroll-to-top click has a list to scroll.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ArrangeScrollListener extends RecyclerView.OnScrollListener {
    /**
     * A single animator is created lazily and reused for every snap, so it can be cancelled when a
     * new snap or drag begins.
     */
    private ValueAnimator scrollAnimator;
    /**
     * The last vertical scroll offset in pixels. Both onScrolled and the snap animator write it
     * through onOffsetChanged.
     */
    private int currentOffset;
    private ArrangeHeaderView headerView;
    RecyclerView recyclerView;
    private ArrangeTitleView titleView;
    /**
     * The title view is created and owned here and starts hidden. Callers reach it through
     * getTitleView.
     */
    public ArrangeScrollListener(@NonNull ArrangeHeaderView headerView) {
        this.headerView = headerView;
        this.titleView = new ArrangeTitleView(this, headerView.getContext());
        this.titleView.setOnClickListener(new ScrollToTopClickListener(this));
        setTitle("已布置0套");
        setTitleVisible(false);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The range is read on every state change, so a header whose range changes is still
        // snapped against its current size.
        int range = getScrollRange();
        // When scrolling stops inside the header, snap it fully open or fully collapsed
        if (newState == 0 && currentOffset < range) {
            // For example, with a range of 300, an offset of 120 is at or below 150, so the list
            // animates back to 0. An offset of 200 animates on to 300.
            if (currentOffset <= range / 2) {
                animateTo(recyclerView, 0);
            } else if (currentOffset > range / 2 && currentOffset < range) {
                animateTo(recyclerView, range);
            }
        } else if (newState == 1 && scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
    }

    /**
     * This also stores the list for ScrollToTopClickListener, which does nothing while the field
     * is null.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
        this.recyclerView = recyclerView;
    }

    private int getScrollRange() {
        return headerView.getOffsetRange();
    }

    private void animateTo(RecyclerView recyclerView, int targetOffset) {
        if (scrollAnimator == null) {
            scrollAnimator = new ValueAnimator();
            scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // Cancelling first lets a new snap start from the current offset even if a previous one is
        // still running.
        scrollAnimator.cancel();
        scrollAnimator.setIntValues(new int[]{currentOffset, targetOffset});
        // The duration scales with the distance left to travel, with 800 ms for the full range.
        // For example, 100 px of a 400 px range gives 100/400*800 = 200 ms.
        scrollAnimator.setDuration((long) (((((float) Math.abs(currentOffset - targetOffset)) * 1.0f) / ((float) getScrollRange())) * 800.0f));
        // The cast assumes the list uses a LinearLayoutManager; the update listener drives
        // scrolling through it.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Old listeners are removed so each frame is applied once, against the layout manager of
        // the list being snapped now.
        scrollAnimator.removeAllUpdateListeners();
        scrollAnimator.addUpdateListener(new ScrollAnimatorUpdateListener(this, linearLayoutManager));
        scrollAnimator.start();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onOffsetChanged(recyclerView.computeVerticalScrollOffset());
    }

    void onOffsetChanged(int offset) {
        currentOffset = offset;
        int range = getScrollRange();
        // While inside the range the header follows the offset directly. Beyond it, the header is
        // held at the fully collapsed value and the title bar appears.
        if (offset <= range) {
            headerView.updateOffset(range, offset);
            setTitleVisible(false);
            return;
        }
        headerView.updateOffset(range, range);
        setTitleVisible(true);
    }

    private void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ArrangeTitleView getTitleView() {
        return titleView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
