package com.galvevio.base.component.swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * The frame of a screen that can be closed by swiping from its left edge: the content follows the
 * finger, and a release past a third of the width (or a quick fling) slides it out and tells the
 * OnSwipeBackListener; otherwise it slides back. Only enabled with a listener set. It also
 * carries the hooks that the screens built on it override.
 */
public class BaseSwipeBackLayout extends FrameLayout {

    public interface OnSwipeBackListener {
        void onSwipeBack();
    }

    private final ViewDragHelper dragHelper;
    private boolean swipeBackEnable = true;
    private OnSwipeBackListener swipeBackListener;
    private View contentView;
    private View draggedView;
    private boolean swipedOut;

    public BaseSwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        this.swipeBackEnable = enable;
    }

    /**
     * The view that follows the finger; without one the first child does.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Puts the content back in place (the screen stack calls it when a screen shows or hides).
     */
    public void resetDrag() {
        View view = getDragView();
        if (view != null && view.getLeft() != 0) {
            view.offsetLeftAndRight(-view.getLeft());
        }
    }

    // Hooks of the screen stack; subclasses override those they need.
    protected void onBeforePush() {
    }

    protected void onAfterPush() {
    }

    protected void onBeforePop() {
    }

    protected void onAfterPop() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void handleException(Exception e) {
    }

    private View getDragView() {
        return contentView != null ? contentView : (getChildCount() > 0 ? getChildAt(0) : null);
    }

    public void setSwipeBackListener(OnSwipeBackListener swipeBackListener) {
        this.swipeBackListener = swipeBackListener;
    }

    private boolean canSwipe() {
        return swipeBackEnable && swipeBackListener != null && getChildCount() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (swipedOut) {
            swipedOut = false;
            // back in place for when the screen is shown again
            resetDrag();
            if (swipeBackListener != null) {
                swipeBackListener.onSwipeBack();
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            draggedView = getDragView();
            dragHelper.captureChildView(draggedView, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean out = releasedChild.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 8;
            swipedOut = out;
            dragHelper.settleCapturedViewAt(out ? getWidth() : 0, releasedChild.getTop());
            postInvalidateOnAnimation();
        }
    }
}
