/*
 * Scroll listener for the owning view's list. It sends both scroll callbacks through the
 * SafeAspectJ aspect before they reach static handlers. Each callback boxes its int arguments,
 * builds a join point from a static part made at class load, and wraps this, the arguments and the
 * join point in a closure. That closure unboxes them in the same order. When the user starts
 * dragging, handleScrollState cancels any returnTopTask still queued on the list.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$4 extends RecyclerView.OnScrollListener {
    private static JoinPoint.StaticPart onScrollStateChangedStaticPart = null;
    private static JoinPoint.StaticPart onScrolledStaticPart = null;
    final /* synthetic */ MultiPagerItemClassView multiPagerItemClassView;

    static {
        initJoinPoints();
    }

    MultiPagerItemClassView$4(MultiPagerItemClassView multiPagerItemClassView) {
        this.multiPagerItemClassView = multiPagerItemClassView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$4.class);
        // Each colon-separated string lists the parameter types or names in declaration order, one
        // entry per argument of the method it describes.
        onScrollStateChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$4", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 136);
        onScrolledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$4", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 149);
    }

    // Vertical scroll offset derived from the first visible child
    private int computeScrollOffset() {
        // The list's layout manager must be a LinearLayoutManager; any other type makes this cast
        // throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.multiPagerItemClassView.recyclerView.getLayoutManager();
        View firstChild = this.multiPagerItemClassView.recyclerView.getChildAt(0);
        // With no attached children, as in an empty list, there is nothing to measure and the
        // offset is 0.
        if (firstChild == null) {
            return 0;
        }
        // Treats every item as the height of the first child: all items up to and including the
        // first visible one, minus the part of it still on screen. For example, position 2 with
        // height 100 and decorated bottom 40 gives 3*100-40 = 260.
        return (layoutManager.findFirstVisibleItemPosition() + 1) * firstChild.getHeight()
                - layoutManager.getDecoratedBottom(firstChild);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onScrollStateChangedStaticPart, this, this, recyclerView, Conversions.intObject(newState));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, recyclerView, Conversions.intObject(newState), joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClassView$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onScrolledStaticPart, this, this,
                    new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClassView$4$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleScrollState(MultiPagerItemClassView$4 listener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        // The superclass handling runs first, through the instance bridge, because a static method
        // cannot call super.
        listener.superOnScrollStateChanged(recyclerView, newState);
        if (newState == 0) {
            listener.computeScrollOffset();
            int spacing = MultiPagerItemClassView.spacingPx;
        } else if (newState == 1) {
            listener.multiPagerItemClassView.recyclerView.removeCallbacks(listener.multiPagerItemClassView.returnTopTask);
        }
    }

    static final void handleScrolled(MultiPagerItemClassView$4 listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable passes through unchanged,
        // and the callbacks can end their catch blocks with throw.
        throw (T) thrown;
    }

    // Gives the static handler access to the superclass implementation
    private void superOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
