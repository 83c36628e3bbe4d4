/*
 * Wraps a NestedScrollView in the pull-to-refresh base and decides when a pull may start at the
 * top edge and at the bottom edge. Each constructor calls init, which registers a private listener
 * with the base. That listener passes every start-pull and end-pull refresh to one
 * RefreshListener, which callers set with setRefreshListener, and hands it the inner scroll view.
 */
package com.sybelio.library.teacher_base_library.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.R;

public class PullToRefreshNesScrollView extends
        PullToRefreshBase<NestedScrollView> {

    private RefreshListener refreshListener = null;

    public interface RefreshListener {
        public void onRefresh(NestedScrollView refreshView);
    }

    public PullToRefreshNesScrollView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshNesScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshNesScrollView(Context context, Mode mode) {
        super(context, mode);
        init();
    }

    private void init() {
        setDisableScrollingWhileRefreshing(false);
        setOnRefreshListener(internalRefreshListener);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View contentChild = getRefreshableView().getChildAt(0);
        // The content height is the first child's height scaled by the view's scaleY and rounded
        // down. For example, a 1000 px child at scale 1.0 in a 400 px view is ready once scrollY
        // reaches 600. With no child the height is 0, so any scrollY of at least minus the view
        // height counts as ready.
        double scaledContentHeight = Math.floor((contentChild != null ? contentChild
                .getHeight() : 0) * getRefreshableView().getScaleY());
        return (getRefreshableView().getScrollY() >= (scaledContentHeight - getRefreshableView()
                .getHeight()));
    }

    private OnRefreshListener<NestedScrollView> internalRefreshListener = new OnRefreshListener<NestedScrollView>() {

        @Override
        public void onPullStartToRefresh(
                PullToRefreshBase<NestedScrollView> refreshView) {
            // If no RefreshListener has been set, the refresh event is dropped.
            if (refreshListener != null) {
                refreshListener.onRefresh(refreshView.getRefreshableView());
            }

        }

        @Override
        public void onPullEndToRefresh(
                PullToRefreshBase<NestedScrollView> refreshView) {
            if (refreshListener != null) {
                refreshListener.onRefresh(refreshView.getRefreshableView());
            }

        }
    };

    @Override
    protected boolean isReadyForPullStart() {
        // A pull from the top may start only when the view is scrolled to exactly 0.
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    public final PullToRefreshBase.ScrollDirection getPullToRefreshScrollDirection() {
        return PullToRefreshBase.ScrollDirection.VERTICAL_SCROLL;
    }

    @Override
    protected NestedScrollView createRefreshableView(Context context,
            AttributeSet attrs) {

        final NestedScrollView scrollView = new NestedScrollView(context, attrs);
        // Every instance gets the same resource id, so two of these views in one hierarchy share
        // it.
        scrollView.setId(R.id.Middle_learn_fragment_ScrollView);
        return scrollView;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }


    /**
     * Sets the listener on the inner scroll view, which keeps one such listener, so this replaces
     * any listener set earlier.
     */
    public void setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener listener){
        getRefreshableView().setOnScrollChangeListener(listener);
    }

}
