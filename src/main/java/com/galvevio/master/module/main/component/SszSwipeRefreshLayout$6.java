/*
 * Animator listener that decides, once an animation ends, whether the parent SszSwipeRefreshLayout
 * starts loading more or puts its target back. onAnimationEnd builds a join point and passes the
 * work as a closure through SafeAspectJ's around advice. The decision itself lives in the static
 * handleAnimationEnd, which reads the listener's mode and the shared layout's fields. The static
 * join-point part is built once when the class loads, before any callback can use it.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SszSwipeRefreshLayout$6 extends AnimatorListenerAdapter
{
    /**
     * Describes onAnimationEnd(Animator) as a public void method; the static initializer fills it
     * in through initJoinPoints.
     */
    private static JoinPoint.StaticPart onAnimationEndJoinPoint = null;
    final SszSwipeRefreshLayout sszSwipeRefreshLayout;
    final int mode;

    static
    {
        initJoinPoints();
    }

    SszSwipeRefreshLayout$6(SszSwipeRefreshLayout layout, int mode)
    {
        sszSwipeRefreshLayout = layout;
        this.mode = mode;
    }

    /**
     * A positive mode with a registered load-more listener starts loading; a mode of zero or less,
     * or no listener, resets the target and clears mLoadingMore. Example: mode 1 with a listener
     * calls onLoadMore(), while mode 0 calls resetTargetLayout().
     */
    static final void handleAnimationEnd(SszSwipeRefreshLayout$6 listener, Animator animation, JoinPoint joinPoint){
        if ((listener.mode > 0) && (listener.sszSwipeRefreshLayout.mLoadMoreListener != null))
        {
            // mLoadingMore is set before onLoadMore, so the layout is already in the loading state
            // while the listener runs; the return then skips the reset below.
            listener.sszSwipeRefreshLayout.mLoadingMore = true;
            listener.sszSwipeRefreshLayout.mLoadMoreListener.onLoadMore();
            return;
        }
        listener.sszSwipeRefreshLayout.resetTargetLayout();
        listener.sszSwipeRefreshLayout.mLoadingMore = false;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$6.class);
        onAnimationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$6", "android.animation.Animator", "animation", "", "void"), 944);
    }

    @Override
    public void onAnimationEnd(Animator animation){
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationEndJoinPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, animation, joinPoint};
            // The body runs only if the advice proceeds into the closure; anything it throws comes
            // back here and is rethrown unchecked.
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
