package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.ep;
import android.support.v7.widget.er;
import android.support.v7.widget.ey;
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
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private ArrangeCallback refreshListener;
    View headerView;
    private boolean refreshing = false;
    int refreshOffset;
    private boolean refreshEnabled = true;
    View emptyView;
    private boolean noMore = false;
    private float lastY = -1;
    private ScrollProgressListener pullListener;
    private Scroller scroller;


    private final er observer = new PowerAdapterDataObserver(this);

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
    public void a(ep adapter) {
        // super receives the wrapper, but observer is registered on the caller's own adapter.
        wrapAdapter = new HeaderFooterAdapter(this, adapter);
        super.a(wrapAdapter);
        adapter.a(observer);
        observer.a();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerHeightListener(this));
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // The footer stays hidden except while loading more.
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

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void onRefreshComplete() {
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
        // Requires a LinearLayoutManager or subclass; any other manager throws ClassCastException.
        setTopRefreshViewHeight((int) (headerView.getHeight() + dy));
        ((LinearLayoutManager) c()).b(0, 0);
    }

    private void springBack() {
        int topViewHeight = headerView.getHeight();
        // Animates the height from its current value back to refreshOffset over 400 ms;
        // computeScroll applies each step.
        int dy = refreshOffset - topViewHeight;
        scroller.startScroll(0, topViewHeight, 0, dy, 400);
        invalidate();
    }

    private int findMax(int[] positions) {
        // positions must be non-empty.
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void f(int state) {
        super.f(state);
        if (loadMoreEnabled && state == RecyclerView.SCROLL_STATE_IDLE && refreshListener != null && !loadingMore) {
            ey layoutManager = c();
            int lastVisibleItemPosition;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).o();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] into = new int[((StaggeredGridLayoutManager) layoutManager).g()];
                ((StaggeredGridLayoutManager) layoutManager).a(into);
                lastVisibleItemPosition = findMax(into);
            } else {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).o();
            }
            if (layoutManager.v() > 0 && lastVisibleItemPosition >= layoutManager.F() - 1 &&
                    layoutManager.F() > layoutManager.v() && !noMore) {
                // Set before notifying so later idle states don't load again; only
                // onLoadMoreComplete clears it. Load-more goes through onRefresh, while
                // pull-to-refresh uses onSubmit.
                loadingMore = true;
                footerView.setVisibility(VISIBLE);
                refreshListener.onRefresh();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // -1 means no previous point; the first event seen seeds it even without a preceding
        // ACTION_DOWN.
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
                // The header grows on downward moves, or shrinks on upward ones while still taller
                // than refreshOffset, and only while its top is not above the list. Movement is
                // damped: 90 px of finger travel changes the height by 50 px.
                if (headerView != null &&
                        (deltaY > 0 || (headerView.getHeight() > refreshOffset)) &&
                        (headerView.getTop() >= 0)) {
                    onPullMove(deltaY / 1.8F);
                    if (pullListener != null) {
                        pullListener.onProgressChanged(headerView.getHeight() - refreshOffset);
                    }
                }
                break;
            // Any action other than down or move, including up and cancel, ends the gesture and
            // springs the header back, even while refreshing.
            default:
                lastY = -1; // 手指离开屏幕后重置lastY
                if (isRefreshEnabled() && headerView != null) {
                    // onSubmit fires once the header is pulled at least 200 px past refreshOffset;
                    // refreshing blocks repeats until onRefreshComplete or setRefreshing(false).
                    if (!refreshing &&
                            headerView.getHeight() - refreshOffset >= 200 &&
                            refreshListener != null) {
                        refreshing = true;
                        refreshListener.onSubmit();
                    }
                }
                if (headerView != null) {
                    springBack();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // postInvalidate keeps frames coming until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            setTopRefreshViewHeight(scroller.getCurrY());
            if (pullListener != null) {
                pullListener.onProgressChanged(headerView.getHeight() - refreshOffset);
            }
            postInvalidate();
        }
        super.computeScroll();
    }
}
