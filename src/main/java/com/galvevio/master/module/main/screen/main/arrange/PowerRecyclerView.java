/*
 * Extends RecyclerView with pull-to-refresh and load-more. A downward drag grows a header view's
 * height by finger travel divided by 1.8. On release, a Scroller animates the height back to
 * refreshOffset through computeScroll, first firing a refresh if the pull reached 200 px or more
 * past it. When scrolling stops on the last item of a list longer than its visible children, the
 * footer is shown and the load-more callback fires. The owner must clear the busy flags with
 * onRefreshComplete and onLoadMoreComplete.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public class PowerRecyclerView extends RecyclerView {
    private Context context;
    View footerView;
    HeaderFooterAdapter wrapAdapter;
    /**
     * Set when load-more fires and cleared only by onLoadMoreComplete, so one stop at the end
     * triggers one request.
     */
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private ArrangeCallback refreshListener;
    private LoadingListener loadingListener;
    View headerView;
    private boolean refreshing = false;
    /**
     * Resting header height: pull progress is measured from it, and springBack returns the header
     * to it.
     */
    int refreshOffset;
    private boolean refreshEnabled = true;
    View emptyView;
    /**
     * When true, reaching the end of the list no longer triggers loading.
     */
    private boolean noMore = false;
    /**
     * -1 means no previous touch position, so the next event seeds lastY instead of producing a
     * jump.
     */
    private float lastY = -1;
    private ScrollProgressListener pullListener;
    private Scroller scroller;


    private final AdapterDataObserver observer = new PowerAdapterDataObserver(this);

    public PowerRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PowerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PowerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        scroller = new Scroller(context, new DecelerateInterpolator());
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // RecyclerView sees only the wrapper. The observer is registered on the inner adapter, and
        // onChanged runs once so the current data state is applied without waiting for a change.
        wrapAdapter = new HeaderFooterAdapter(this, adapter);
        super.setAdapter(wrapAdapter);
        adapter.registerAdapterDataObserver(observer);
        observer.onChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerHeightListener(this));
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Stays hidden until load-more shows it, and onLoadMoreComplete hides it again; a footer
        // must be set before loading can start.
        this.footerView.setVisibility(GONE);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    public void setLoadingMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public void setRefreshListener(ArrangeCallback refreshListener) {
        this.refreshListener = refreshListener;

    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void onRefreshComplete() {
        // Only clears the flag, since the header is already sprung back on every release.
        refreshing = false;

    }

    public void onLoadMoreComplete() {
        loadingMore = false;
        footerView.setVisibility(GONE);
    }

    private void setTopRefreshViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
        layoutParams.height = height;
        headerView.setLayoutParams(layoutParams);
    }

    private void onPullMove(float dy) {
        // dy may be negative and shrink the header. Position 0 is pinned to the top so the growing
        // header stays in view; this requires a LinearLayoutManager or a subclass.
        setTopRefreshViewHeight((int) (headerView.getHeight() + dy));
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    private void springBack() {
        int topViewHeight = headerView.getHeight();
        int dy = refreshOffset - topViewHeight;
        // Animates the header height from its current value to refreshOffset over 400 ms;
        // computeScroll applies each step.
        scroller.startScroll(0, topViewHeight, 0, dy, 400);
        invalidate();
    }

    private int findMax(int[] positions) {
        // Holds one entry per span, so it is not empty while the span count is at least one.
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (loadMoreEnabled && state == RecyclerView.SCROLL_STATE_IDLE && (refreshListener != null || loadingListener != null) && !loadingMore) {
            LayoutManager layoutManager = getLayoutManager();
            int lastVisibleItemPosition;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] into = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(into);
                lastVisibleItemPosition = findMax(into);
            } else {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // Fires only when the last item is visible and there are more items than children on
            // screen, so a list that fits one screen never loads more; e.g. 20 items, 8 children
            // and last visible 19 trigger it.
            if (layoutManager.getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1 &&
                    layoutManager.getItemCount() > layoutManager.getChildCount() && !noMore) {
                loadingMore = true;
                footerView.setVisibility(VISIBLE);
                // With both listeners set, refreshListener wins, and its onRefresh call stands for
                // load-more.
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                } else {
                    loadingListener.onLoadMore();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first event of a gesture may arrive without ACTION_DOWN, so lastY is seeded from it
        // to give a zero delta.
        if (lastY == -1) {
            lastY = event.getRawY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = event.getRawY() - lastY;
                lastY = event.getRawY();
                // Downward moves grow the header, but upward moves shrink it only while it is
                // taller than refreshOffset, and only while the header's top is on screen; 90 px
                // of finger travel changes it by 50 px.
                if (headerView != null &&
                        (deltaY > 0 || (headerView.getHeight() > refreshOffset)) &&
                        (headerView.getTop() >= 0)) {
                    onPullMove(deltaY / 1.8F);
                    if (pullListener != null) {
                        pullListener.onProgressChanged(headerView.getHeight() - refreshOffset);
                    }
                }
                break;
            default:
                lastY = -1; // 手指离开屏幕后重置lastY
                // Every other action, including UP and CANCEL, ends the pull; a refresh starts
                // only if none is running and the header was pulled 200 px or more past
                // refreshOffset.
                if (isRefreshEnabled() && headerView != null) {
                    if (!refreshing &&
                            headerView.getHeight() - refreshOffset >= 200 &&
                            (refreshListener != null || loadingListener != null)) {
                        refreshing = true;
                        if (refreshListener != null) {
                            refreshListener.onSubmit();
                        } else {
                            loadingListener.onRefresh();
                        }
                    }
                }
                if (headerView != null) {
                    // Springs back on every release, whether or not a refresh started.
                    springBack();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs on each frame while the Scroller is active, setting the header height and reporting
        // progress; postInvalidate requests the next frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            setTopRefreshViewHeight(scroller.getCurrY());
            if (pullListener != null) {
                pullListener.onProgressChanged(headerView.getHeight() - refreshOffset);
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * Told when the list is pulled down past the refresh distance (onRefresh) and when it is
     * scrolled to its end while more may come (onLoadMore).
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
