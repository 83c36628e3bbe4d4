/*
 * Wraps a RecyclerView in the pull-to-refresh base and sends start-pull and end-pull refreshes to
 * one RefreshListener that callers set. init registers the private listener at construction. The
 * bottom-edge check asks the RecyclerView whether it can scroll down further. The top-edge check
 * uses getScollYDistance, which estimates the scroll offset from the first visible item.
 */
package com.sybelio.library.teacher_base_library.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.R;

public class PullToRefreshRecycleView extends PullToRefreshBase<RecyclerView> {

    private RefreshListener refreshListener = null;

    public interface RefreshListener {
        public void onRefresh(RecyclerView refreshView);
    }

    public PullToRefreshRecycleView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshRecycleView(Context context, Mode mode) {
        super(context, mode);
        init();
    }

    private void init() {
        setDisableScrollingWhileRefreshing(false);
        setOnRefreshListener(internalRefreshListener);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // Direction 1 means downward, so this is true once the list cannot scroll any further
        // down.
        return !getRefreshableView().canScrollVertically(1);
    }

    private OnRefreshListener<RecyclerView> internalRefreshListener = new OnRefreshListener<RecyclerView>() {
        @Override
        public void onPullStartToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            if (refreshListener != null) {
                // If no RefreshListener has been set, the refresh event is dropped.
                refreshListener.onRefresh(refreshView.getRefreshableView());
            }

        }

        @Override
        public void onPullEndToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            if (refreshListener != null) {
                refreshListener.onRefresh(refreshView.getRefreshableView());
            }

        }
    };

    @Override
    protected boolean isReadyForPullStart() {
        // Counts as at the top while the estimated offset is at most 2 px, which allows a small
        // tolerance.
        return getScollYDistance() == 0 || getScollYDistance() <= 2;
    }

    // 获取recyclerview滑动距离
    public int getScollYDistance() {
        // The layout manager must be a LinearLayoutManager. Any other type fails the cast, and a
        // missing layout manager fails on the call below.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRefreshableView().getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // an empty list has no visible child and counts as scrolled to the top
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        // Assumes all items have the first visible item's height. For example, item 3 at 100 px
        // with its top at -20 gives 3*100+20 = 320.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public final PullToRefreshBase.ScrollDirection getPullToRefreshScrollDirection() {
        return PullToRefreshBase.ScrollDirection.VERTICAL_SCROLL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        final RecyclerView recycleView = new RecyclerView(context, attrs);
        // Every instance gets the same resource id, so two of these views in one hierarchy share
        // it.
        recycleView.setId(R.id.Middle_learn_fragment_recyclerView);
        return recycleView;
    }

    /**
     * Passing null stops refreshes from being forwarded.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }


}
