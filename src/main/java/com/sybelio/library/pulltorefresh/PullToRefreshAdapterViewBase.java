package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.sybelio.library.pulltorefresh.internal.Mode;

/**
 * Pull to refresh around a list: ready to pull from the start when its first item shows whole,
 * from the end when its last one does. It reports the last item coming into sight once per
 * position reached (resetSavedLastVisibleIndex forgets the position).
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private AbsListView.OnScrollListener mOnScrollListener;
    private int mSavedLastVisibleIndex = -1;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode) {
        super(context, mode);
        getRefreshableView().setOnScrollListener(this);
    }

    @Override
    public final ScrollDirection getPullToRefreshScrollDirection() {
        return ScrollDirection.VERTICAL_SCROLL;
    }

    public ListAdapter getAdapter() {
        return ((AdapterView<ListAdapter>) getRefreshableView()).getAdapter();
    }

    public void setAdapter(ListAdapter adapter) {
        ((AdapterView<ListAdapter>) getRefreshableView()).setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        getRefreshableView().setOnItemLongClickListener(listener);
    }

    /** The list's own scroll listener; this view still sees the scrolls. */
    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }

    public void resetSavedLastVisibleIndex() {
        mSavedLastVisibleIndex = -1;
    }

    /** True while the first item shows whole at the top (an empty list counts as at the top). */
    public boolean isScrollToTop() {
        return isFirstItemVisible();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int lastVisible = firstVisibleItem + visibleItemCount - 1;
        if (mOnLastItemVisibleListener != null && totalItemCount > 0 && lastVisible >= totalItemCount - 1
                && lastVisible != mSavedLastVisibleIndex) {
            mSavedLastVisibleIndex = lastVisible;
            mOnLastItemVisibleListener.onLastItemVisible();
        }
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isFirstItemVisible();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T list = getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        int lastIndex = list.getCount() - 1;
        int lastVisible = list.getLastVisiblePosition();
        if (lastVisible >= lastIndex) {
            View last = list.getChildAt(lastVisible - list.getFirstVisiblePosition());
            return last != null && last.getBottom() <= list.getBottom() - list.getTop();
        }
        return false;
    }

    private boolean isFirstItemVisible() {
        T list = getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        if (list.getFirstVisiblePosition() <= 0) {
            View first = list.getChildAt(0);
            return first != null && first.getTop() >= list.getPaddingTop();
        }
        return false;
    }
}
