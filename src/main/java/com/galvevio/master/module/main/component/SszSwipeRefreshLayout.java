package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galvevio.base.web.RotateLoading;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pull-to-refresh layout around one content view (mTarget). Pulled down where the content can't
 * scroll up, the header (circleView, holding the loading spinner) comes down above the content and
 * pushes it along; let go past mSpinnerFinalOffset, the header settles there (SszSwipeRefreshLayout$8)
 * and SszSwipeRefreshLayout$1 starts the spinner and tells the refresh listener; setRefreshing(false)
 * shrinks the header away and puts the content back. Let go short of it, the header shrinks
 * (SszSwipeRefreshLayout$3) and slides back ($4, $9). Pulled up where the content can't scroll down
 * (with a load-more listener), the footer comes up below the content; let go past its height, $6 tells
 * the load-more listener, and finishLoadMore() puts the content back ($7).
 * The methods with closures run through SafeAspectJ's around advice; their bodies are the static
 * ajc$inline$... methods the closures call.
 */
public class SszSwipeRefreshLayout extends ViewGroup {
    private static final String BODY_OWNER = "com.galvevio.master.module.main.component.SszSwipeRefreshLayout";
    private static final int INVALID_POINTER = -1;
    private static final float DRAG_RATE = 0.5F;
    private static final int ANIMATE_DURATION = 300;
    private static final int HEADER_HEIGHT_DP = 50;
    private static final int SPINNER_SIZE_DP = 30;
    private static final int FOOTER_HEIGHT_DP = 50;
    private static final int FINAL_OFFSET_DP = 64;

    private static JoinPoint.StaticPart stopDraggingJoinPoint = null;
    private static JoinPoint.StaticPart onStartRefreshJoinPoint = null;
    private static JoinPoint.StaticPart animateOffsetListenerJoinPoint = null;
    private static JoinPoint.StaticPart moveSpinnerJoinPoint = null;
    private static JoinPoint.StaticPart animateToPositionJoinPoint = null;
    private static JoinPoint.StaticPart onLayoutJoinPoint = null;
    private static JoinPoint.StaticPart onMeasureJoinPoint = null;
    private static JoinPoint.StaticPart onInterceptTouchEventJoinPoint = null;
    private static JoinPoint.StaticPart getMotionEventCoordinateJoinPoint = null;
    private static JoinPoint.StaticPart onTouchEventJoinPoint = null;
    private static JoinPoint.StaticPart animateOffsetToPositionJoinPoint = null;
    private static JoinPoint.StaticPart animateOffsetToStartPositionJoinPoint = null;
    private static JoinPoint.StaticPart startScaleDownAnimationJoinPoint = null;
    private static JoinPoint.StaticPart finishSpinnerJoinPoint = null;
    private static JoinPoint.StaticPart onTouchDownJoinPoint = null;

    static {
        initJoinPoints();
    }

    /** The content view: the one child that is neither the header nor the footer. */
    View mTarget;
    final HeadViewContainer circleView;
    final LoadingView progress;
    final View footerView;
    final int headerHeight;
    final int footerHeight;
    private final int touchSlop;

    OnRefreshListener refreshListener;
    OnLoadMoreListener mLoadMoreListener;
    boolean refreshing;
    /** Whether the refresh under way tells the refresh listener (a pull does, setRefreshing(true) does not). */
    boolean notify;
    boolean mLoadingMore;
    /** Set false when a header animation starts and true when it ends (SszSwipeRefreshLayout$1). */
    boolean animating;
    /** A refresh runs the header's loading spinner. */
    boolean useLoadingAnim = true;
    /** Hide the header by scaling it down rather than sliding it back; nothing here turns it on. */
    boolean scale;
    /** mSpinnerFinalOffset counts from the layout's top rather than from the content's rest top. */
    boolean mUsingCustomStart;

    /** The header's top at rest (just above the layout) and now. */
    int originalOffset;
    int currentOffset;
    /** The content's top at rest. */
    int mOriginalOffsetTop;
    /** How far the content is pulled down while refreshing; a pull let go past it refreshes. */
    float mSpinnerFinalOffset;
    /** Where the running header animation started (the content's top). */
    int mFrom;
    float startingScale;
    /** How far the footer has come up (the content moves up as far). */
    int animatedOffset;

    private float initialMotionY;
    private int activePointerId = INVALID_POINTER;
    private boolean isBeingDragged;
    private boolean isPushing;

    final Animation.AnimationListener headerListener = new SszSwipeRefreshLayout$1(this);
    final Animation mAnimateToCorrectPosition = new SszSwipeRefreshLayout$8(this);
    final Animation mAnimateToStartPosition = new SszSwipeRefreshLayout$9(this);
    final Animation mScaleDownToStartAnimation = new SszSwipeRefreshLayout$10(this);

    public SszSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SszSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (HEADER_HEIGHT_DP * density);
        footerHeight = (int) (FOOTER_HEIGHT_DP * density);
        mSpinnerFinalOffset = FINAL_OFFSET_DP * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        originalOffset = -headerHeight;
        currentOffset = originalOffset;

        circleView = new HeadViewContainer(context);
        progress = new LoadingView(context);
        progress.setLoadingColor(Color.GRAY);
        int spinnerSize = (int) (SPINNER_SIZE_DP * density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(spinnerSize, spinnerSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        circleView.addView(progress, params);
        circleView.setVisibility(View.GONE);
        addView(circleView);
        footerView = new ProgressBar(context);
        addView(footerView);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout.class);
        stopDraggingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "stopDragging", BODY_OWNER, "", "", "", "void"), 160);
        onStartRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onStartRefresh", BODY_OWNER, "", "", "", "void"), 177);
        animateOffsetListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "animateOffsetListener", BODY_OWNER, "android.view.animation.Animation$AnimationListener", "listener", "", "void"), 194);
        moveSpinnerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "moveSpinner", BODY_OWNER, "float", "interpolatedTime", "", "void"), 213);
        animateToPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "animateToPosition", BODY_OWNER, "android.view.animation.Animation$AnimationListener", "listener", "", "void"), 229);
        onLayoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onLayout", BODY_OWNER, "boolean:int:int:int:int", "changed:left:top:right:bottom", "", "void"), 246);
        onMeasureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onMeasure", BODY_OWNER, "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 272);
        onInterceptTouchEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInterceptTouchEvent", BODY_OWNER, "android.view.MotionEvent", "ev", "", "boolean"), 305);
        getMotionEventCoordinateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMotionEventCoordinate", BODY_OWNER, "android.view.MotionEvent:int", "ev:pointerId", "", "float"), 348);
        onTouchEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent", BODY_OWNER, "android.view.MotionEvent", "ev", "", "boolean"), 364);
        animateOffsetToPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "animateOffsetToPosition", BODY_OWNER, "int:android.view.animation.Animation$AnimationListener", "from:listener", "", "void"), 428);
        animateOffsetToStartPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "animateOffsetToStartPosition", BODY_OWNER, "int:android.view.animation.Animation$AnimationListener", "from:listener", "", "void"), 448);
        startScaleDownAnimationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startScaleDownAnimation", BODY_OWNER, "int:android.view.animation.Animation$AnimationListener", "from:listener", "", "void"), 472);
        finishSpinnerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "finishSpinner", BODY_OWNER, "", "", "", "void"), 492);
        onTouchDownJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onTouchDown", BODY_OWNER, "android.view.MotionEvent", "ev", "", "void"), 511);
    }

    // Ends a gesture: neither pulling nor pushing, no pointer followed.
    private void stopDragging() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopDraggingJoinPoint, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$stopDragging(SszSwipeRefreshLayout sszSwipeRefreshLayout, JoinPoint joinPoint) {
        sszSwipeRefreshLayout.isBeingDragged = false;
        sszSwipeRefreshLayout.isPushing = false;
        sszSwipeRefreshLayout.activePointerId = INVALID_POINTER;
    }

    // Shows the header at the refreshing offset, growing in; the listener is not told (notify is off).
    private void onStartRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartRefreshJoinPoint, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$onStartRefresh(SszSwipeRefreshLayout sszSwipeRefreshLayout, JoinPoint joinPoint) {
        // The content's top is the header's distance from its rest top.
        sszSwipeRefreshLayout.animateOffset((int) sszSwipeRefreshLayout.mSpinnerFinalOffset - (sszSwipeRefreshLayout.currentOffset - sszSwipeRefreshLayout.originalOffset), true);
        sszSwipeRefreshLayout.animateOffsetListener(sszSwipeRefreshLayout.headerListener);
    }

    // Grows the header from nothing to full size (SszSwipeRefreshLayout$2), reporting to listener.
    private void animateOffsetListener(Animation.AnimationListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animateOffsetListenerJoinPoint, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$animateOffsetListener(SszSwipeRefreshLayout sszSwipeRefreshLayout, Animation.AnimationListener listener, JoinPoint joinPoint) {
        sszSwipeRefreshLayout.circleView.setVisibility(View.VISIBLE);
        Animation animation = new SszSwipeRefreshLayout$2(sszSwipeRefreshLayout);
        animation.setDuration(ANIMATE_DURATION);
        sszSwipeRefreshLayout.startHeaderAnimation(animation, listener);
    }

    // Moves the content (and the header with it) from mFrom back toward its rest top, by the
    // animation's interpolated time.
    void moveSpinner(float interpolatedTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(moveSpinnerJoinPoint, this, this, Conversions.floatObject(interpolatedTime));
            Object[] state = {this, Conversions.floatObject(interpolatedTime), joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$moveSpinner(SszSwipeRefreshLayout sszSwipeRefreshLayout, float interpolatedTime, JoinPoint joinPoint) {
        int targetTop = sszSwipeRefreshLayout.mFrom + (int) ((sszSwipeRefreshLayout.mOriginalOffsetTop - sszSwipeRefreshLayout.mFrom) * interpolatedTime);
        sszSwipeRefreshLayout.animateOffset(targetTop - sszSwipeRefreshLayout.mTarget.getTop(), false);
    }

    // Shrinks the header from full size to nothing (SszSwipeRefreshLayout$3), reporting to listener.
    private void animateToPosition(Animation.AnimationListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animateToPositionJoinPoint, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$animateToPosition(SszSwipeRefreshLayout sszSwipeRefreshLayout, Animation.AnimationListener listener, JoinPoint joinPoint) {
        Animation animation = new SszSwipeRefreshLayout$3(sszSwipeRefreshLayout);
        animation.setDuration(ANIMATE_DURATION);
        sszSwipeRefreshLayout.startHeaderAnimation(animation, listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLayoutJoinPoint, this, this, new Object[]{Conversions.booleanObject(changed), Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom)});
            Object[] state = {this, Conversions.booleanObject(changed), Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom), joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure11(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // The header sits at currentOffset; the content just below it, less how far the footer has come
    // up; the footer just below the layout's bottom, less the same.
    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$updateContentOffset(SszSwipeRefreshLayout sszSwipeRefreshLayout, boolean changed, int left, int top, int right, int bottom, JoinPoint joinPoint) {
        int width = sszSwipeRefreshLayout.getMeasuredWidth();
        int height = sszSwipeRefreshLayout.getMeasuredHeight();
        sszSwipeRefreshLayout.circleView.layout(0, sszSwipeRefreshLayout.currentOffset, width, sszSwipeRefreshLayout.currentOffset + sszSwipeRefreshLayout.headerHeight);
        if (sszSwipeRefreshLayout.mTarget != null) {
            int targetTop = sszSwipeRefreshLayout.currentOffset - sszSwipeRefreshLayout.originalOffset - sszSwipeRefreshLayout.animatedOffset;
            sszSwipeRefreshLayout.mTarget.layout(0, targetTop, width, targetTop + height);
        }
        int footerLeft = (width - sszSwipeRefreshLayout.footerHeight) / 2;
        int footerTop = height - sszSwipeRefreshLayout.animatedOffset;
        sszSwipeRefreshLayout.footerView.layout(footerLeft, footerTop, footerLeft + sszSwipeRefreshLayout.footerHeight, footerTop + sszSwipeRefreshLayout.footerHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMeasureJoinPoint, this, this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure13(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Takes the content view, then gives it the layout's size, the header the layout's width, and
    // the footer a square of its height.
    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$setTargetOffset(SszSwipeRefreshLayout sszSwipeRefreshLayout, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        sszSwipeRefreshLayout.setMeasuredDimension(getDefaultSize(sszSwipeRefreshLayout.getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(sszSwipeRefreshLayout.getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; sszSwipeRefreshLayout.mTarget == null && i < sszSwipeRefreshLayout.getChildCount(); i++) {
            View child = sszSwipeRefreshLayout.getChildAt(i);
            if (child != sszSwipeRefreshLayout.circleView && child != sszSwipeRefreshLayout.footerView) {
                sszSwipeRefreshLayout.mTarget = child;
            }
        }
        int width = sszSwipeRefreshLayout.getMeasuredWidth();
        if (sszSwipeRefreshLayout.mTarget != null) {
            sszSwipeRefreshLayout.mTarget.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(sszSwipeRefreshLayout.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        sszSwipeRefreshLayout.circleView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(sszSwipeRefreshLayout.headerHeight, MeasureSpec.EXACTLY));
        int footerSpec = MeasureSpec.makeMeasureSpec(sszSwipeRefreshLayout.footerHeight, MeasureSpec.EXACTLY);
        sszSwipeRefreshLayout.footerView.measure(footerSpec, footerSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInterceptTouchEventJoinPoint, this, this, ev);
            Object[] state = {this, ev, joinPoint};
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure15(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Takes over a move past the touch slop: downward where the content can't scroll up (pull), upward
    // where it can't scroll down and a load-more listener is set (push).
    static final boolean ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$handleInterceptTouch(SszSwipeRefreshLayout sszSwipeRefreshLayout, MotionEvent ev, JoinPoint joinPoint) {
        if (!sszSwipeRefreshLayout.isEnabled() || sszSwipeRefreshLayout.mTarget == null || sszSwipeRefreshLayout.refreshing || sszSwipeRefreshLayout.mLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                sszSwipeRefreshLayout.onTouchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = sszSwipeRefreshLayout.getMotionEventCoordinate(ev, sszSwipeRefreshLayout.activePointerId);
                if (y == -1) {
                    return false;
                }
                float yDiff = y - sszSwipeRefreshLayout.initialMotionY;
                if (yDiff > sszSwipeRefreshLayout.touchSlop && !sszSwipeRefreshLayout.mTarget.canScrollVertically(-1)) {
                    sszSwipeRefreshLayout.isBeingDragged = true;
                } else if (-yDiff > sszSwipeRefreshLayout.touchSlop && !sszSwipeRefreshLayout.mTarget.canScrollVertically(1) && sszSwipeRefreshLayout.mLoadMoreListener != null) {
                    sszSwipeRefreshLayout.isPushing = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sszSwipeRefreshLayout.stopDragging();
                break;
            default:
                break;
        }
        return sszSwipeRefreshLayout.isBeingDragged || sszSwipeRefreshLayout.isPushing;
    }

    // The y of the given pointer, or -1 when the event doesn't carry it.
    private float getMotionEventCoordinate(MotionEvent ev, int pointerId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMotionEventCoordinateJoinPoint, this, this, ev, Conversions.intObject(pointerId));
            Object[] state = {this, ev, Conversions.intObject(pointerId), joinPoint};
            return Conversions.floatValue(SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure17(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final float ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$getMotionEventCoordinate(SszSwipeRefreshLayout sszSwipeRefreshLayout, MotionEvent ev, int pointerId, JoinPoint joinPoint) {
        int index = ev.findPointerIndex(pointerId);
        return index < 0 ? -1 : ev.getY(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTouchEventJoinPoint, this, this, ev);
            Object[] state = {this, ev, joinPoint};
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure19(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // A pull moves the header (and the content) down by half the finger's way; a push brings the
    // footer up as far. Let go, finishSpinner settles the header; the footer goes to its full height
    // (mode 1: load more, SszSwipeRefreshLayout$6) or back (mode 0).
    static final boolean ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$handleTouch(SszSwipeRefreshLayout sszSwipeRefreshLayout, MotionEvent ev, JoinPoint joinPoint) {
        if (!sszSwipeRefreshLayout.isEnabled() || sszSwipeRefreshLayout.mTarget == null || sszSwipeRefreshLayout.refreshing || sszSwipeRefreshLayout.mLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                sszSwipeRefreshLayout.onTouchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sszSwipeRefreshLayout.isBeingDragged && !sszSwipeRefreshLayout.isPushing) {
                    sszSwipeRefreshLayout.onInterceptTouchEvent(ev);
                }
                float y = sszSwipeRefreshLayout.getMotionEventCoordinate(ev, sszSwipeRefreshLayout.activePointerId);
                if (y == -1) {
                    return false;
                }
                float overscroll = (y - sszSwipeRefreshLayout.initialMotionY) * DRAG_RATE;
                if (sszSwipeRefreshLayout.isBeingDragged) {
                    sszSwipeRefreshLayout.circleView.setVisibility(View.VISIBLE);
                    sszSwipeRefreshLayout.setAnimationProgress(1.0F);
                    sszSwipeRefreshLayout.animateOffset(Math.max(0, (int) overscroll) + sszSwipeRefreshLayout.originalOffset - sszSwipeRefreshLayout.currentOffset, true);
                    sszSwipeRefreshLayout.updatePosition();
                } else if (sszSwipeRefreshLayout.isPushing) {
                    sszSwipeRefreshLayout.animatedOffset = Math.max(0, (int) -overscroll);
                    sszSwipeRefreshLayout.updateTargetOffset();
                    sszSwipeRefreshLayout.mLoadMoreListener.onPushDistance(sszSwipeRefreshLayout.animatedOffset);
                    sszSwipeRefreshLayout.mLoadMoreListener.onPushEnable(sszSwipeRefreshLayout.animatedOffset >= sszSwipeRefreshLayout.footerHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sszSwipeRefreshLayout.isBeingDragged) {
                    sszSwipeRefreshLayout.finishSpinner();
                } else if (sszSwipeRefreshLayout.isPushing) {
                    int mode = sszSwipeRefreshLayout.animatedOffset >= sszSwipeRefreshLayout.footerHeight ? 1 : 0;
                    ValueAnimator animator = ValueAnimator.ofInt(sszSwipeRefreshLayout.animatedOffset, mode > 0 ? sszSwipeRefreshLayout.footerHeight : 0);
                    animator.setDuration(ANIMATE_DURATION);
                    animator.addUpdateListener(new SszSwipeRefreshLayout$5(sszSwipeRefreshLayout));
                    animator.addListener(new SszSwipeRefreshLayout$6(sszSwipeRefreshLayout, mode));
                    animator.start();
                }
                sszSwipeRefreshLayout.stopDragging();
                return false;
            default:
                break;
        }
        return true;
    }

    // Moves the content (and the header) from the given top to the refreshing offset
    // (SszSwipeRefreshLayout$8), reporting to listener.
    private void animateOffsetToPosition(int from, Animation.AnimationListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animateOffsetToPositionJoinPoint, this, this, Conversions.intObject(from), listener);
            Object[] state = {this, Conversions.intObject(from), listener, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure21(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$animateOffsetToPosition(SszSwipeRefreshLayout sszSwipeRefreshLayout, int from, Animation.AnimationListener listener, JoinPoint joinPoint) {
        sszSwipeRefreshLayout.mFrom = from;
        sszSwipeRefreshLayout.mAnimateToCorrectPosition.reset();
        sszSwipeRefreshLayout.mAnimateToCorrectPosition.setDuration(ANIMATE_DURATION);
        sszSwipeRefreshLayout.mAnimateToCorrectPosition.setInterpolator(new DecelerateInterpolator());
        sszSwipeRefreshLayout.startHeaderAnimation(sszSwipeRefreshLayout.mAnimateToCorrectPosition, listener);
    }

    // Moves the content (and the header) from the given top back to rest (SszSwipeRefreshLayout$9),
    // or, when scaling, shrinks the header on the way.
    void animateOffsetToStartPosition(int from, Animation.AnimationListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animateOffsetToStartPositionJoinPoint, this, this, Conversions.intObject(from), listener);
            Object[] state = {this, Conversions.intObject(from), listener, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure23(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$animateOffsetToStartPosition(SszSwipeRefreshLayout sszSwipeRefreshLayout, int from, Animation.AnimationListener listener, JoinPoint joinPoint) {
        if (sszSwipeRefreshLayout.scale) {
            sszSwipeRefreshLayout.startScaleDownAnimation(from, listener);
            return;
        }
        sszSwipeRefreshLayout.mFrom = from;
        sszSwipeRefreshLayout.mAnimateToStartPosition.reset();
        sszSwipeRefreshLayout.mAnimateToStartPosition.setDuration(ANIMATE_DURATION);
        sszSwipeRefreshLayout.mAnimateToStartPosition.setInterpolator(new DecelerateInterpolator());
        sszSwipeRefreshLayout.startHeaderAnimation(sszSwipeRefreshLayout.mAnimateToStartPosition, listener);
    }

    // Shrinks the header from its present scale while moving the content back to rest
    // (SszSwipeRefreshLayout$10).
    private void startScaleDownAnimation(int from, Animation.AnimationListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startScaleDownAnimationJoinPoint, this, this, Conversions.intObject(from), listener);
            Object[] state = {this, Conversions.intObject(from), listener, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure25(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$startScaleDownAnimation(SszSwipeRefreshLayout sszSwipeRefreshLayout, int from, Animation.AnimationListener listener, JoinPoint joinPoint) {
        sszSwipeRefreshLayout.mFrom = from;
        sszSwipeRefreshLayout.startingScale = sszSwipeRefreshLayout.circleView.getScaleX();
        sszSwipeRefreshLayout.mScaleDownToStartAnimation.reset();
        sszSwipeRefreshLayout.mScaleDownToStartAnimation.setDuration(ANIMATE_DURATION);
        sszSwipeRefreshLayout.startHeaderAnimation(sszSwipeRefreshLayout.mScaleDownToStartAnimation, listener);
    }

    // A pull let go: past mSpinnerFinalOffset it refreshes and tells the listener; short of it the
    // header shrinks away and SszSwipeRefreshLayout$4 slides it back.
    private void finishSpinner() {
        try {
            JoinPoint joinPoint = Factory.makeJP(finishSpinnerJoinPoint, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure27(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$finishSpinner(SszSwipeRefreshLayout sszSwipeRefreshLayout, JoinPoint joinPoint) {
        if (sszSwipeRefreshLayout.mTarget.getTop() - sszSwipeRefreshLayout.mOriginalOffsetTop > sszSwipeRefreshLayout.mSpinnerFinalOffset) {
            sszSwipeRefreshLayout.setRefreshing(true, true);
        } else {
            sszSwipeRefreshLayout.animateToPosition(new SszSwipeRefreshLayout$4(sszSwipeRefreshLayout));
        }
    }

    // A finger comes down: follow it from here.
    private void onTouchDown(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTouchDownJoinPoint, this, this, ev);
            Object[] state = {this, ev, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$AjcClosure29(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$onTouchDown(SszSwipeRefreshLayout sszSwipeRefreshLayout, MotionEvent ev, JoinPoint joinPoint) {
        sszSwipeRefreshLayout.activePointerId = ev.getPointerId(0);
        sszSwipeRefreshLayout.isBeingDragged = false;
        sszSwipeRefreshLayout.isPushing = false;
        sszSwipeRefreshLayout.initialMotionY = sszSwipeRefreshLayout.getMotionEventCoordinate(ev, sszSwipeRefreshLayout.activePointerId);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Shows the header refreshing (without telling the listener) or ends a refresh. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !this.refreshing) {
            this.refreshing = true;
            notify = false;
            onStartRefresh();
        } else {
            setRefreshing(refreshing, false);
        }
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (this.refreshing != refreshing) {
            this.notify = notify;
            this.refreshing = refreshing;
            if (refreshing) {
                animateOffsetToPosition(mTarget.getTop(), headerListener);
            } else {
                progress.stop();
                animateToPosition(headerListener);
            }
        }
    }

    /** Ends a load-more: the footer goes and the content comes back down (SszSwipeRefreshLayout$7). */
    public void finishLoadMore() {
        mLoadingMore = false;
        post(new SszSwipeRefreshLayout$7(this));
    }

    // Moves the header and the content together by offset.
    void animateOffset(int offset, boolean requiresUpdate) {
        circleView.offsetTopAndBottom(offset);
        currentOffset += offset;
        if (mTarget != null) {
            mTarget.offsetTopAndBottom(offset);
        }
        if (requiresUpdate) {
            invalidate();
        }
    }

    void setAnimationProgress(float value) {
        circleView.setScaleX(value);
        circleView.setScaleY(value);
    }

    // Tells the refresh listener how far the header is pulled and whether letting go refreshes.
    void updatePosition() {
        if (refreshListener != null) {
            int distance = currentOffset - originalOffset;
            refreshListener.onPullDistance(distance);
            refreshListener.onPullEnable(distance > mSpinnerFinalOffset);
        }
    }

    // Lays the content and the footer out again for animatedOffset.
    void updateTargetOffset() {
        requestLayout();
    }

    // Puts the content back at rest and the footer out of sight.
    void resetTargetLayout() {
        animatedOffset = 0;
        requestLayout();
    }

    private void startHeaderAnimation(Animation animation, Animation.AnimationListener listener) {
        circleView.setAnimationListener(listener);
        circleView.clearAnimation();
        circleView.startAnimation(animation);
    }

    // What SszSwipeRefreshLayout$9 calls to move the header back.
    static void callMoveSpinner(SszSwipeRefreshLayout layout, float interpolatedTime) {
        layout.moveSpinner(interpolatedTime);
    }

    // What SszSwipeRefreshLayout$8 calls to move the header and the content.
    static void callAnimateOffset(SszSwipeRefreshLayout layout, int offset, boolean requiresUpdate) {
        layout.animateOffset(offset, requiresUpdate);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /** The header's loading spinner. */
    static class LoadingView extends RotateLoading {
        LoadingView(Context context) {
            super(context);
        }

        void startLoadingAnim() {
            start();
        }
    }

    /**
     * The header: passes the start and end of its own view animation to the listener set on it.
     */
    static class HeadViewContainer extends RelativeLayout {
        private static final String OWNER = "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$HeadViewContainer";
        private static JoinPoint.StaticPart stopDraggingJoinPoint = null;
        private static JoinPoint.StaticPart onStartRefreshJoinPoint = null;
        private static JoinPoint.StaticPart animateOffsetListenerJoinPoint = null;

        static {
            initJoinPoints();
        }

        private Animation.AnimationListener mListener;

        HeadViewContainer(Context context) {
            super(context);
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SszSwipeRefreshLayout.java", HeadViewContainer.class);
            stopDraggingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimationListener", OWNER, "android.view.animation.Animation$AnimationListener", "listener", "", "void"), 678);
            onStartRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAnimationStart", OWNER, "", "", "", "void"), 693);
            animateOffsetListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAnimationEnd", OWNER, "", "", "", "void"), 712);
        }

        public void setAnimationListener(Animation.AnimationListener listener) {
            try {
                JoinPoint joinPoint = Factory.makeJP(stopDraggingJoinPoint, this, this, listener);
                Object[] state = {this, listener, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$HeadViewContainer$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$HeadViewContainer$hugo_weaving_internal_SafeAspectJ$setAnimationListener(HeadViewContainer headViewContainer, Animation.AnimationListener listener, JoinPoint joinPoint) {
            headViewContainer.mListener = listener;
        }

        @Override
        protected void onAnimationStart() {
            try {
                JoinPoint joinPoint = Factory.makeJP(onStartRefreshJoinPoint, this, this);
                Object[] state = {this, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$HeadViewContainer$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // The body of onAnimationStart.
        static final void b(HeadViewContainer headViewContainer, JoinPoint joinPoint) {
            headViewContainer.superOnAnimationStart();
            if (headViewContainer.mListener != null) {
                headViewContainer.mListener.onAnimationStart(headViewContainer.getAnimation());
            }
        }

        @Override
        protected void onAnimationEnd() {
            try {
                JoinPoint joinPoint = Factory.makeJP(animateOffsetListenerJoinPoint, this, this);
                Object[] state = {this, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$HeadViewContainer$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // The body of onAnimationEnd.
        static final void a(HeadViewContainer headViewContainer, JoinPoint joinPoint) {
            headViewContainer.superOnAnimationEnd();
            if (headViewContainer.mListener != null) {
                headViewContainer.mListener.onAnimationEnd(headViewContainer.getAnimation());
            }
        }

        private void superOnAnimationStart() {
            super.onAnimationStart();
        }

        private void superOnAnimationEnd() {
            super.onAnimationEnd();
        }
    }

    /** An OnRefreshListener that does nothing, to override what is needed. */
    public static class OnRefreshListenerAdapter implements OnRefreshListener {
        private static final String OWNER = "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$OnRefreshListenerAdapter";
        private static JoinPoint.StaticPart stopDraggingJoinPoint = null;
        private static JoinPoint.StaticPart onStartRefreshJoinPoint = null;
        private static JoinPoint.StaticPart animateOffsetListenerJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SszSwipeRefreshLayout.java", OnRefreshListenerAdapter.class);
            stopDraggingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", OWNER, "", "", "", "void"), 758);
            onStartRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPullDistance", OWNER, "int", "distance", "", "void"), 772);
            animateOffsetListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPullEnable", OWNER, "boolean", "enable", "", "void"), 786);
        }

        @Override
        public void onRefresh() {
            try {
                JoinPoint joinPoint = Factory.makeJP(stopDraggingJoinPoint, this, this);
                Object[] state = {this, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$OnRefreshListenerAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void a(OnRefreshListenerAdapter onRefreshListenerAdapter, JoinPoint joinPoint) {
        }

        @Override
        public void onPullDistance(int distance) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onStartRefreshJoinPoint, this, this, Conversions.intObject(distance));
                Object[] state = {this, Conversions.intObject(distance), joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$OnRefreshListenerAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void a(OnRefreshListenerAdapter onRefreshListenerAdapter, int distance, JoinPoint joinPoint) {
        }

        @Override
        public void onPullEnable(boolean enable) {
            try {
                JoinPoint joinPoint = Factory.makeJP(animateOffsetListenerJoinPoint, this, this, Conversions.booleanObject(enable));
                Object[] state = {this, Conversions.booleanObject(enable), joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$OnRefreshListenerAdapter$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void a(OnRefreshListenerAdapter onRefreshListenerAdapter, boolean enable, JoinPoint joinPoint) {
        }
    }

    /** An OnLoadMoreListener that does nothing, to override what is needed. */
    public static class OnLoadMoreListenerAdapter implements OnLoadMoreListener {
        private static final String OWNER = "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$OnLoadMoreListenerAdapter";
        private static JoinPoint.StaticPart stopDraggingJoinPoint = null;
        private static JoinPoint.StaticPart onStartRefreshJoinPoint = null;
        private static JoinPoint.StaticPart animateOffsetListenerJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SszSwipeRefreshLayout.java", OnLoadMoreListenerAdapter.class);
            stopDraggingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadMore", OWNER, "", "", "", "void"), 819);
            onStartRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPushDistance", OWNER, "int", "distance", "", "void"), 833);
            animateOffsetListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPushEnable", OWNER, "boolean", "enable", "", "void"), 847);
        }

        @Override
        public void onLoadMore() {
            try {
                JoinPoint joinPoint = Factory.makeJP(stopDraggingJoinPoint, this, this);
                Object[] state = {this, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$OnLoadMoreListenerAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void a(OnLoadMoreListenerAdapter onLoadMoreListenerAdapter, JoinPoint joinPoint) {
        }

        @Override
        public void onPushDistance(int distance) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onStartRefreshJoinPoint, this, this, Conversions.intObject(distance));
                Object[] state = {this, Conversions.intObject(distance), joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$OnLoadMoreListenerAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void a(OnLoadMoreListenerAdapter onLoadMoreListenerAdapter, int distance, JoinPoint joinPoint) {
        }

        @Override
        public void onPushEnable(boolean enable) {
            try {
                JoinPoint joinPoint = Factory.makeJP(animateOffsetListenerJoinPoint, this, this, Conversions.booleanObject(enable));
                Object[] state = {this, Conversions.booleanObject(enable), joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SszSwipeRefreshLayout$OnLoadMoreListenerAdapter$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void a(OnLoadMoreListenerAdapter onLoadMoreListenerAdapter, boolean enable, JoinPoint joinPoint) {
        }
    }
}
