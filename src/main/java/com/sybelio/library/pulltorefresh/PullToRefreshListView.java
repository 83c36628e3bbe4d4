package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuCreator;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuListView;

/**
 * Pull to refresh around a ListView whose rows can be swiped open to a menu (setMenuCreator).
 * A pull is reported to the RefreshListener with the end pulled: PULL_FROM_START to reload,
 * PULL_FROM_END to load more.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public interface RefreshListener {
        void onRefresh(ListView listView, Mode mode);
    }

    public interface OnMenuItemClickListener extends SwipeMenuListView.OnMenuItemClickListener {
    }

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        SwipeMenuListView listView = new SwipeMenuListView(context, attrs);
        // the id of the layout is this view's own
        listView.setId(android.R.id.list);
        return listView;
    }

    public void setRefreshListener(final RefreshListener listener) {
        setOnRefreshListener(listener == null ? null : new OnRefreshListener<ListView>() {
            @Override
            public void onPullStartToRefresh(PullToRefreshBase<ListView> refreshView) {
                listener.onRefresh(refreshView.getRefreshableView(), Mode.PULL_FROM_START);
            }

            @Override
            public void onPullEndToRefresh(PullToRefreshBase<ListView> refreshView) {
                listener.onRefresh(refreshView.getRefreshableView(), Mode.PULL_FROM_END);
            }
        });
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        ((SwipeMenuListView) getRefreshableView()).setMenuCreator(creator);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        ((SwipeMenuListView) getRefreshableView()).setOnMenuItemClickListener(listener);
    }

    /** Turns the rows' swipe menus on or off. */
    public void setSwipeMenu(boolean enable) {
        ((SwipeMenuListView) getRefreshableView()).setSwipeEnabled(enable);
    }
}
