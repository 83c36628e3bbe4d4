/*
 * Scroll listener that collapses a header view as a RecyclerView scrolls, and shows a separate
 * title bar once the header is fully collapsed. Every scroll callback, the bar's measure pass and
 * the bar getter go through SafeAspectJ around-advice: each builds a join point, packs its
 * arguments into a state array and hands over a matching closure whose run calls the static body
 * method. onScrolled stores the list's vertical offset in scrollOffset and pushes it to the header
 * and to the bar's visibility. When scrolling goes idle partway through the header's range,
 * animateTo runs a ValueAnimator whose listener scrolls the list and updates the same offset.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HeaderScrollerEffect extends RecyclerView.OnScrollListener {

    /**
     * Built once in the static initializer, before any instance method can pass them to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onScrollStateChangedPart = null;
    private static JoinPoint.StaticPart onScrolledPart = null;
    private static JoinPoint.StaticPart getActionBarViewPart = null;

    /**
     * Supplies the scroll range through getOffsetRange and receives every offset update.
     */
    private ArrangeHeaderView headerView;

    /**
     * Created here but given no parent by this class; callers reach it through getActionBarView.
     * It stays hidden until the offset passes the range.
     */
    private ActionBarView actionBarView;
    /**
     * Created by the first animateTo and reused for every later snap; it is null until then, which
     * is why the dragging branch checks for null.
     */
    private ValueAnimator animator;

    private RecyclerView recyclerView;

    /**
     * Last vertical offset in pixels, taken either from computeVerticalScrollOffset or from an
     * animation frame; it starts at 0.
     */
    private int scrollOffset;

    static {
        initJoinPoints();
    }

    /**
     * Builds the bar with the header's context; it starts hidden, with an initial title that
     * setTitle can replace.
     */
    public HeaderScrollerEffect(@NonNull ArrangeHeaderView headerView) {
        this.headerView = headerView;

        actionBarView = new ActionBarView(headerView.getContext());
        setTitle("已发布0套");
        setActionBarVisible(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HeaderScrollerEffect.java", HeaderScrollerEffect.class);
        onScrollStateChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrollStateChanged",
                "com.galvevio.master.module.main.screen.main.arrange.HeaderScrollerEffect",
                "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 48);
        onScrolledPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrolled",
                "com.galvevio.master.module.main.screen.main.arrange.HeaderScrollerEffect",
                "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 94);
        getActionBarViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getActionBarView",
                "com.galvevio.master.module.main.screen.main.arrange.HeaderScrollerEffect", "", "", "",
                "com.galvevio.master.module.main.screen.main.arrange.HeaderScrollerEffect$ActionBarView"), 117);
    }

    /**
     * Read fresh on each use, so a change in the header's range takes effect on the next callback.
     */
    private int getScrollRange() {
        return headerView.getOffsetRange();
    }

    public void attach(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
        this.recyclerView = recyclerView;
    }

    /**
     * TextView styled as a title bar: primary-colour background, white 14sp text, left-aligned and
     * vertically centred, and 15dp left padding. Above KitKat it also gets a top padding equal to
     * the status-bar height, so the text sits below the status-bar area.
     */
    @SuppressLint("AppCompatCustomView")
    public static class ActionBarView extends TextView {

        private static JoinPoint.StaticPart onMeasurePart = null;

        static {
            initJoinPoints();
        }

        public ActionBarView(Context context) {
            super(context);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                setPadding(ResourcesManager.instance().dipToPx(15.0F),
                        SystemBarCompat.getStatusBarHeight(context),
                        0,
                        0);
            }else {
                setPadding(ResourcesManager.instance().dipToPx(15.0F), 0, 0, 0);
            }

            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            setTextSize(14);
            setTextColor(Color.WHITE);
            // A clickable view consumes touches, so taps on the bar do not reach views beneath it.
            setClickable(true);
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("HeaderScrollerEffect.java", ActionBarView.class);
            onMeasurePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onMeasure",
                    "com.galvevio.master.module.main.screen.main.arrange.HeaderScrollerEffect$ActionBarView", "int:int",
                    "widthMeasureSpec:heightMeasureSpec", "", "void"), 143);
        }

        // Runs the measuring body through the SafeAspectJ around-advice.
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onMeasurePart, this, this,
                        Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(widthMeasureSpec),
                        Conversions.intObject(heightMeasureSpec), joinPoint};
                aspect.aroundJoinPoint(new HeaderScrollerEffect$ActionBarView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Ignores the parent's height spec and forces an EXACTLY height of 56dp. Above KitKat it
         * adds the status-bar height to match the top padding; the width spec passes through
         * unchanged. With 168 px for 56dp and a 72 px status bar, the bar measures 240 px tall.
         */
        static final void onMeasureBody(ActionBarView actionBarView, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
            int heightSpec;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(SystemBarCompat.getStatusBarHeight(actionBarView.getContext())
                        + ResourcesManager.instance().dipToPx(56.0F), View.MeasureSpec.EXACTLY);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(ResourcesManager.instance().dipToPx(56.0F), View.MeasureSpec.EXACTLY);
            }

            actionBarView.superOnMeasure(widthMeasureSpec, heightSpec);
        }

        /**
         * Always throws the given Throwable unchecked; the RuntimeException return type exists
         * only so callers can write throw rethrow(...).
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Bridge to TextView.onMeasure, because the static body method cannot call super itself.
         */
        private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onScrollStateChangedPart, this, this, recyclerView,
                    Conversions.intObject(newState));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the casts in HeaderScrollerEffect$AjcClosure1.run; newState is
            // boxed here and unboxed there with Conversions.
            Object[] state = {this, recyclerView, Conversions.intObject(newState), joinPoint};
            aspect.aroundJoinPoint(new HeaderScrollerEffect$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Snaps the header fully open or closed when scrolling stops midway.
    static final void onScrollStateChangedBody(HeaderScrollerEffect effect, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        effect.superOnScrollStateChanged(recyclerView, newState);

        int scrollRange = effect.getScrollRange();
        // This runs only when the list is idle and the header is partly collapsed; at or past the
        // range nothing animates. With a range of 300 the midpoint is 150: offset 120 snaps open
        // to 0, offset 200 snaps closed to 300, and offset 300 does nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && effect.scrollOffset < scrollRange) {
            int mid = scrollRange / 2;
            if (effect.scrollOffset <= mid) {
                effect.animateTo(recyclerView, 0);
            } else if (effect.scrollOffset > mid && effect.scrollOffset < scrollRange) {
                effect.animateTo(recyclerView, scrollRange);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (effect.animator != null && effect.animator.isRunning()) {
                effect.animator.cancel();
            }
        }
    }

    /**
     * The duration is proportional to the distance, and a full range takes 800 ms. From 200 to 300
     * with a range of 300, the duration is 100 / 300 * 800, which truncates to 266 ms.
     */
    private void animateTo(RecyclerView recyclerView, int toValue) {
        if (animator == null) {
            animator = new ValueAnimator();
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // Cancelling first stops any earlier snap before its values and listener are replaced.
        animator.cancel();
        animator.setIntValues(scrollOffset, toValue);
        long duration = (long) (Math.abs(scrollOffset - toValue) * 1.0f / getScrollRange() * 800f);
        animator.setDuration(duration);

        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Clearing old listeners leaves one listener per animation, so each frame scrolls the list
        // only once.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new HeaderScrollerEffect$1(this, layoutManager));
        animator.start();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onScrolledPart, this, this,
                    new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the casts in HeaderScrollerEffect$AjcClosure3.run.
            Object[] state = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            aspect.aroundJoinPoint(new HeaderScrollerEffect$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the list's absolute offset instead of adding up dy, so the stored value follows jumps
     * such as those made by scrollToPositionWithOffset.
     */
    static final void onScrolledBody(HeaderScrollerEffect effect, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) throws Throwable {
        effect.superOnScrolled(recyclerView, dx, dy);

        effect.setScrollOffset(recyclerView.computeVerticalScrollOffset());
    }

    /**
     * Entry point for HeaderScrollerEffect$1, which sets the offset on each animation frame.
     */
    static void applyScrollOffset(HeaderScrollerEffect effect, int offset) throws Throwable {
        effect.setScrollOffset(offset);
    }

    /**
     * Stores the raw offset but clamps what the header sees to the range, and shows the bar only
     * past the range. With a range of 300, offset 120 gives updateOffset(300, 120) and a hidden
     * bar; offset 450 gives updateOffset(300, 300) and a visible bar; offset 300 exactly keeps the
     * bar hidden.
     */
    private void setScrollOffset(int offset) throws Throwable {
        scrollOffset = offset;
        int scrollRange = getScrollRange();

        if (scrollOffset <= scrollRange) {
            headerView.updateOffset(scrollRange, offset);
            setActionBarVisible(false);
        } else {
            headerView.updateOffset(scrollRange, scrollRange);
            setActionBarVisible(true);
        }
    }

    private void setActionBarVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        actionBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        actionBarView.setText(title);
    }

    public ActionBarView getActionBarView() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getActionBarViewPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        // The advice's result is the closure's return value, which is the actionBarView field cast
        // back from Object.
        return (ActionBarView) aspect.aroundJoinPoint(new HeaderScrollerEffect$AjcClosure5(state).linkClosureAndJoinPoint(69648));
    }

    static final ActionBarView getActionBarViewBody(HeaderScrollerEffect effect, JoinPoint joinPoint) {
        return effect.actionBarView;
    }

    /**
     * Lets any Throwable caught around the advice leave a method without a throws clause; it
     * always throws, and its return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridges to the base listener's methods, which the static body methods cannot reach with
     * super.
     */
    private void superOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    private void superOnScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

}
