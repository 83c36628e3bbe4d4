/*
 * Swipe-to-refresh listener that, on each pull, sends message 17 with two null arguments to the
 * owning view's observer. onRefresh builds a join point from the static part prepared at class
 * load. It stores this and the join point in a closure and gives the closure to the SafeAspectJ
 * aspect. sendRefreshMessage is reached only when that closure is run.
 */
package com.galvevio.master.module.main.screen.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$2 implements SwipeRefreshLayout.OnRefreshListener {
    private static JoinPoint.StaticPart onRefreshStaticPart = null;
    final /* synthetic */ MultiPagerItemClassView multiPagerItemClassView;

    static {
        initJoinPoints();
    }

    MultiPagerItemClassView$2(MultiPagerItemClassView multiPagerItemClassView) {
        this.multiPagerItemClassView = multiPagerItemClassView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$2.class);
        // The empty parameter strings describe onRefresh as taking no arguments, which matches the
        // makeJP call below that passes no arguments.
        onRefreshStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$2", "", "", "", "void"), 123);
    }

    @Override
    public void onRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRefreshStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClassView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The generic rethrow lets a checked throwable from the aspect escape onRefresh as is,
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    static final void sendRefreshMessage(MultiPagerItemClassView$2 listener, JoinPoint joinPoint) {
        // The observer is read from the owning view on each call, so it must be non-null by the
        // time the first refresh gesture arrives.
        listener.multiPagerItemClassView.observer.handleMessage(17, null, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
