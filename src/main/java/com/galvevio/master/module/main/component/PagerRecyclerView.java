/*
 * A horizontal RecyclerView that moves one view-width page at a time. Touches skip RecyclerView's
 * own drag handling and go to a gesture detector: a fling steps currentPage by one and
 * smooth-scrolls there, while a drag only adds up scrollOffset and records a direction. When
 * scrolling goes idle, the scroll listener reports the page to OnPageSelectedListener and, if the
 * page changed without a fling, posts a delayed runnable that snaps using a half-width rule. The
 * callbacks share currentPage, settledPage, isFling, direction and scrollOffset, so the order in
 * which they set and read these matters.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagerRecyclerView extends RecyclerView {

    private Interpolator interpolator;
    /**
     * Scroll directions
     */
    private enum Direction {
        LEFT, RIGHT, STATIC
    }
    /**
     * Delay in milliseconds before an unsettled page is snapped into place
     */
    private static final int PAGE_SETTLE_DELAY = 150;
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Sum of distanceX since the last onDown. It is positive when the finger moved left, because
     * distanceX is the previous X minus the current X.
     */
    private float scrollOffset;
    private GestureDetectorCompat gestureDetector;
    /**
     * Set by flings and programmatic steps and cleared on each onDown. While true, the idle
     * callback posts no settle snap.
     */
    private boolean isFling = false;
    private boolean isScrolling = false;
    private Direction direction = Direction.STATIC;
    /**
     * Stays -1 until a scroll or fling sets it. A left fling from -1 goes to page 0, since -1 is
     * below the last index.
     */
    private int currentPage = -1;
    /**
     * Page at the last idle state. Compared with currentPage to build the changed flag and
     * prePage.
     */
    private int settledPage = -1;

    private Handler postDelayHandler;
    private PostDelayRunnable postDelayRunnable;
    private PageGestureListener pageGestureListener;
    private OnPageSelectedListener pageSelectedListener;

    public PagerRecyclerView(Context context) {
        this(context, null);
    }

    public PagerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetectorCompat(context, new MyGestureListener());
        addOnScrollListener(new MyOnScrollListener());

        postDelayHandler = new PostDelayHandle();
        postDelayRunnable = new PostDelayRunnable();
        interpolator = new DecelerateInterpolator();

        setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
    }

    public int getCurrentPosition(){
        return currentPage;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never takes the touch stream away from child views.
        return false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        viewHeight = MeasureSpec.getSize(heightSpec);
        viewWidth = MeasureSpec.getSize(widthSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // super.onTouchEvent is not called, so RecyclerView's built-in drag and fling do not run.
        // Movement comes only from the scroll calls in this class.
        return gestureDetector.onTouchEvent(e);
    }

    /**
     * Scrolls to the target page position
     *
     * @param targetPosition
     */
    public void scrollToPostition(int targetPosition) {
        // Positions past the last item return with nothing changed. Needs an adapter to be set.
        if (targetPosition > getAdapter().getItemCount() - 1) {
            return;
        }
        currentPage = targetPosition;
        super.scrollToPosition(targetPosition);
        // Matching settledPage to the new page makes the next idle report changed as false.
        settledPage = currentPage;
    }

    public PagerRecyclerView setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.pageSelectedListener = listener;
        return this;
    }

    public PagerRecyclerView setPageGestureListener(PageGestureListener listener) {
        this.pageGestureListener = listener;
        return this;
    }

    public interface OnPageSelectedListener {
        /**
         * Triggered when page is settled
         *
         * @param currentPage The settled page index
         * @param prePage     The former page index
         * @param changed     If the page index is changed
         */
        void onPageSelected(int currentPage, int prePage, boolean changed);
    }

    public abstract static class PageGestureListener {
        /**
         * Triggered when page is tabbed
         *
         * @param currentPage The settled page index
         */
        public void onPageSingleTab(int currentPage) {
        }

        public void onPageScrolling(float distanceX) {
        }
    }

    class PostDelayRunnable implements Runnable {
        @Override
        public void run() {
            scrollOffset = Math.abs(scrollOffset);
            // Example with viewWidth 1080: an offset of 400 is at most 540, so the view scrolls
            // back 400. An offset of 700 moves the page by one and scrolls the remaining 380
            // toward it.
            if (scrollOffset <= viewWidth / 2.0f) {
                if (direction == Direction.LEFT) {
                    smoothScrollBy((int) (-scrollOffset), 0);
                } else if (direction == Direction.RIGHT) {
                    smoothScrollBy((int) (scrollOffset), 0);
                }
            } else {
                if (direction == Direction.LEFT) {
                    currentPage++;
                    smoothScrollBy((int) (viewWidth - scrollOffset), 0);
                } else if (direction == Direction.RIGHT) {
                    currentPage--;
                    smoothScrollBy((int) (scrollOffset - viewWidth), 0);
                }
            }
            // Marks the snap as a fling so the idle state it causes does not post this runnable
            // again.
            isFling = true;
        }
    }

    class MyOnScrollListener extends OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (pageSelectedListener != null) {
                    // Called on every idle, even when the page did not change.
                    pageSelectedListener.onPageSelected(currentPage, settledPage, settledPage != currentPage);
                }
                if (!isFling && settledPage != currentPage) {
                    postDelayHandler.postDelayed(postDelayRunnable, PAGE_SETTLE_DELAY);
                }
                // Updated after the callback so prePage holds the page from the previous idle.
                settledPage = currentPage;
            }
        }
    }

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final String TAG = "Gestures";

        @Override
        public boolean onDown(MotionEvent event) {
            // Each new press clears the offset and the fling flag, so the drag is measured from
            // this touch.
            isFling = false;
            scrollOffset = 0;
            // Returning true keeps the detector receiving the rest of the gesture.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (pageGestureListener != null) {
                pageGestureListener.onPageSingleTab(currentPage);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            isScrolling = false;
            if (e1 != null && e2 != null) {
                // Direction comes from the total displacement since the first down event, not from
                // the last step.
                if (e1.getX() - e2.getX() > 0) {
                    direction = Direction.LEFT;
                } else if (e1.getX() - e2.getX() < 0) {
                    direction = Direction.RIGHT;
                } else {
                    direction = Direction.STATIC;
                }
                scrollOffset += distanceX;
                if (pageGestureListener != null) {
                    pageGestureListener.onPageScrolling(distanceX);
                }
                isScrolling = true;
            }
            return isScrolling;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            isFling = false;
            if (e1 != null && e2 != null) {
                // A fling moves at most one page, clamped to 0..itemCount-1. Only the displacement
                // sign is used, not the velocity.
                if (e1.getX() - e2.getX() > 0 && currentPage < getAdapter().getItemCount() - 1) {
                    currentPage++;
                    smoothScrollToPosition(currentPage);
                } else if (e2.getX() - e1.getX() > 0 && currentPage > 0) {
                    currentPage--;
                    smoothScrollToPosition(currentPage);
                }
                // Set even when the fling is at an edge and no page changed.
                isFling = true;
            }
            return isFling;
        }
    }

    public int smoothScrollToNextPosition(){
        if(currentPage < getAdapter().getItemCount()-1){
            // The fling flag suppresses the delayed settle snap when this scroll goes idle.
            isFling = true;
            currentPage += 1;
            smoothScrollToPosition(currentPage);
        }
        return currentPage;
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        super.smoothScrollBy(dx, dy);
        // The pixel scroll is followed by a smooth scroll to currentPage, so motion ends on that
        // item.
        smoothScrollToPosition(currentPage);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (position > getAdapter().getItemCount() - 1) {
            return;
        }
        // currentPage is set before scrolling so the idle callback reports the target page.
        currentPage = position;
        super.smoothScrollToPosition(position);
    }

    public int smoothScrollToPreviousPosition(){
        if(currentPage > 0){
            // Mirrors smoothScrollToNextPosition; returns the page unchanged at index 0.
            isFling = true;
            currentPage -= 1;
            smoothScrollToPosition(currentPage);
        }
        return currentPage;
    }

    /**
     * Plain Handler subclass. The no-argument constructor binds it to the Looper of the thread
     * that builds the view.
     */
    class PostDelayHandle extends Handler{
    }
}
