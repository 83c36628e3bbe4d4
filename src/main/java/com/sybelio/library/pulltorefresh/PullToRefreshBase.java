package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.library.pulltorefresh.internal.Mode;

/**
 * A view (the refreshable view) with a loading row before it and one after it. Pulled past its
 * start (isReadyForPullStart) or its end (isReadyForPullEnd) by more than the row's size, it shows
 * the row refreshing and tells the OnRefreshListener which end was pulled, until onRefreshComplete.
 * The Mode given to the constructor limits the pulls to that end (MANUAL_REFRESH_ONLY: none); with
 * none given both ends refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum ScrollDirection {
        VERTICAL_SCROLL,
        HORIZONTAL_SCROLL
    }

    public interface OnRefreshListener<V extends View> {
        void onPullStartToRefresh(PullToRefreshBase<V> refreshView);

        void onPullEndToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final Mode mMode;
    private T mRefreshableView;
    private LoadingRow mHeader;
    private LoadingRow mFooter;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mDisableScrollingWhileRefreshing = true;
    private boolean mRefreshing;
    private Mode mCurrentMode;
    private boolean mBeingDragged;
    private float mInitialMotion;
    private float mLastMotion;
    private float mLastMotionOther;
    private int mTouchSlop;

    public PullToRefreshBase(Context context) {
        this(context, (Mode) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMode = null;
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        mMode = mode;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        boolean vertical = getPullToRefreshScrollDirection() == ScrollDirection.VERTICAL_SCROLL;
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = new LoadingRow(context, "下拉刷新", "松开刷新");
        mFooter = new LoadingRow(context, "上拉加载更多", "松开加载更多");
        mRefreshableView = createRefreshableView(context, attrs);
        LayoutParams headerParams = vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, size) : new LayoutParams(size, LayoutParams.MATCH_PARENT);
        LayoutParams footerParams = vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, size) : new LayoutParams(size, LayoutParams.MATCH_PARENT);
        LayoutParams contentParams = vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f) : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        // the rows sit outside the bounds until the view is scrolled to them
        if (vertical) {
            headerParams.topMargin = -size;
            footerParams.bottomMargin = -size;
        } else {
            headerParams.leftMargin = -size;
            footerParams.rightMargin = -size;
        }
        super.addView(mHeader, -1, headerParams);
        super.addView(mRefreshableView, -1, contentParams);
        super.addView(mFooter, -1, footerParams);
    }

    /** Children declared in a layout go into the refreshable view when it is a ViewGroup. */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public abstract ScrollDirection getPullToRefreshScrollDirection();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    /** While refreshing, the refreshable view gets no touches when this is on. */
    public void setDisableScrollingWhileRefreshing(boolean disable) {
        mDisableScrollingWhileRefreshing = disable;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows the start row refreshing; the listener is not called. */
    public final void setRefreshing() {
        setRefreshing(Mode.PULL_FROM_START);
    }

    /**
     * Shows the row of that end refreshing; the listener is not called. MANUAL_REFRESH_ONLY shows none: such a
     * list (the to-dos, handed over filled) refreshes only when asked, and stays open to taps.
     */
    public final void setRefreshing(Mode mode) {
        if (mode == Mode.MANUAL_REFRESH_ONLY) {
            return;
        }
        mCurrentMode = mode;
        mRefreshing = true;
        LoadingRow row = mode == Mode.PULL_FROM_END ? mFooter : mHeader;
        row.refreshing();
        int size = rowSize();
        scrollToOffset(mode == Mode.PULL_FROM_END ? size : -size);
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mBeingDragged = false;
        mHeader.reset();
        mFooter.reset();
        scrollToOffset(0);
    }

    /** The text under the start row's state, e.g. the time of the last refresh. */
    public void setLastUpdatedLabel(CharSequence label) {
        mHeader.setSubText(label);
    }

    /** The end being refreshed, or the last one refreshed. */
    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    private boolean isVertical() {
        return getPullToRefreshScrollDirection() == ScrollDirection.VERTICAL_SCROLL;
    }

    private int rowSize() {
        int size = isVertical() ? mHeader.getHeight() : mHeader.getWidth();
        if (size == 0) {
            LayoutParams params = (LayoutParams) mHeader.getLayoutParams();
            size = isVertical() ? params.height : params.width;
        }
        return size;
    }

    private void scrollToOffset(int offset) {
        if (isVertical()) {
            scrollTo(0, offset);
        } else {
            scrollTo(offset, 0);
        }
    }

    private boolean startAllowed() {
        return mMode == null || mMode == Mode.PULL_FROM_START;
    }

    private boolean endAllowed() {
        return mMode == null || mMode == Mode.PULL_FROM_END;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mRefreshing && mDisableScrollingWhileRefreshing) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mBeingDragged = false;
            return false;
        }
        float main = isVertical() ? event.getY() : event.getX();
        float other = isVertical() ? event.getX() : event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialMotion = mLastMotion = main;
            mLastMotionOther = other;
            mBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE && !mRefreshing) {
            float diff = main - mLastMotion;
            if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > Math.abs(other - mLastMotionOther)) {
                if (diff > 0 && startAllowed() && isReadyForPullStart()) {
                    mCurrentMode = Mode.PULL_FROM_START;
                    mBeingDragged = true;
                } else if (diff < 0 && endAllowed() && isReadyForPullEnd()) {
                    mCurrentMode = Mode.PULL_FROM_END;
                    mBeingDragged = true;
                }
                mLastMotion = main;
                mLastMotionOther = other;
            }
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing && mDisableScrollingWhileRefreshing) {
            return true;
        }
        float main = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotion = mLastMotion = main;
                return startAllowed() && isReadyForPullStart() || endAllowed() && isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (mBeingDragged) {
                    mLastMotion = main;
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    int pulled = Math.round(Math.abs(mInitialMotion - mLastMotion) / FRICTION);
                    if (!mRefreshing && pulled >= rowSize() && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        setRefreshing(mCurrentMode);
                        callRefreshListener();
                    } else if (!mRefreshing) {
                        onRefreshComplete();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        int offset;
        if (mCurrentMode == Mode.PULL_FROM_START) {
            offset = Math.round(Math.min(mInitialMotion - mLastMotion, 0) / FRICTION);
        } else {
            offset = Math.round(Math.max(mInitialMotion - mLastMotion, 0) / FRICTION);
        }
        scrollToOffset(offset);
        LoadingRow row = mCurrentMode == Mode.PULL_FROM_START ? mHeader : mFooter;
        row.pulled(Math.abs(offset) >= rowSize());
    }

    private void callRefreshListener() {
        if (mOnRefreshListener == null) {
            return;
        }
        if (mCurrentMode == Mode.PULL_FROM_END) {
            mOnRefreshListener.onPullEndToRefresh(this);
        } else {
            mOnRefreshListener.onPullStartToRefresh(this);
        }
    }

    /** The row shown at a pulled end: its state in words, and a line under it. */
    private static final class LoadingRow extends LinearLayout {
        private final TextView mText;
        private final TextView mSubText;
        private final String mPullLabel;
        private final String mReleaseLabel;

        LoadingRow(Context context, String pullLabel, String releaseLabel) {
            super(context);
            mPullLabel = pullLabel;
            mReleaseLabel = releaseLabel;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            mText = new TextView(context);
            mText.setTextSize(14);
            mSubText = new TextView(context);
            mSubText.setTextSize(12);
            mSubText.setVisibility(GONE);
            addView(mText);
            addView(mSubText);
            reset();
        }

        void pulled(boolean farEnough) {
            mText.setText(farEnough ? mReleaseLabel : mPullLabel);
        }

        void refreshing() {
            mText.setText("正在加载...");
        }

        void reset() {
            mText.setText(mPullLabel);
        }

        void setSubText(CharSequence label) {
            mSubText.setText(label);
            mSubText.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
        }
    }
}
