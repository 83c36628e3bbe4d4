/*
 * Scroll listener that ScaleHelper registers on its RecyclerView. Each horizontal scroll step adds
 * dx to the shared scrollOffset, recomputes currentItemPos and reapplies the card scaling. Each
 * scroll-state change sets the snap helper's snapDisabled flag, so snapping is off while idle at
 * either end of the list. Both callbacks pass through SafeAspectJ around advice, and their
 * closures call the static advice methods.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScrollListener extends RecyclerView.OnScrollListener {

    final ScaleHelper scaleHelper;
    /**
     * The state-change advice reads the item count from this stored view, not from the callback
     * argument.
     */
    final RecyclerView recyclerView;

    private static void initScrollListenerPointcuts() {
        Factory factory = new Factory("ScaleHelper.java", ScrollListener.class);
        scrollStatePointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onScrollStateChanged", "com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper$1", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 44);
        scrolledPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onScrolled", "com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper$1", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 54);
    }

    ScrollListener(ScaleHelper scaleHelper, RecyclerView recyclerView) {
        this.scaleHelper = scaleHelper;
        this.recyclerView = recyclerView;
    }

    private static JoinPoint.StaticPart scrollStatePointcut = null;
    private static JoinPoint.StaticPart scrolledPointcut = null;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollStatePointcut, this, this, recyclerView, Conversions.intObject(newState));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, recyclerView, Conversions.intObject(newState), joinPoint};
            // The state order {listener, view, newState, join point} must match
            // ScrollListenerAjcClosure1.
            aspect.aroundJoinPoint(new ScrollListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrolledPointcut, this, this,
                    new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            // The state order {listener, view, dx, dy, join point} must match
            // ScrollListenerAjcClosure3.
            aspect.aroundJoinPoint(new ScrollListenerAjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When idle, snapping is disabled exactly when the offset is 0 or equals the last item's
     * offset. With 5 items and pageWidth 800, that is 0 or 3200. Any other state re-enables
     * snapping.
     */
    static final void onScrollStateChangedAdvice(ScrollListener scrollListener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        scrollListener.superOnScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollListener.scaleHelper.snapHelper.snapDisabled = scrollListener.scaleHelper.scrollOffset == 0
                    || scrollListener.scaleHelper.scrollOffset == scrollListener.scaleHelper.offsetForPosition(scrollListener.recyclerView.getAdapter().getItemCount() - 1);

        } else {
            scrollListener.scaleHelper.snapHelper.snapDisabled = false;
        }
    }

    static final void onScrolledAdvice(ScrollListener scrollListener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) throws Throwable {
        scrollListener.superOnScrolled(recyclerView, dx, dy);
        // Steps with dx == 0 leave the offset, position and scaling untouched.
        if (dx != 0) {
            scrollListener.scaleHelper.scrollOffset += dx;
            // The position must be updated before scaling, because applyScaleAdvice measures the
            // offset from currentItemPos.
            scrollListener.scaleHelper.updateCurrentItemPos();
            scrollListener.scaleHelper.onScrolledChangedCallback();
        }
    }

    /**
     * Lets a checked Throwable from the advice escape the overridden callbacks, which cannot
     * declare throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These wrappers let the static advice reach the superclass callbacks, which a static method
     * cannot call through super.
     */
    private void superOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    private void superOnScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    static {
        // Builds both join-point descriptions before any callback can fire.
        initScrollListenerPointcuts();
    }
}
