/*
 * Swipe-to-refresh listener for the content view. On each refresh gesture it builds a join point
 * and passes a closure to SafeAspectJ's around advice. When that closure runs, sendRefreshMessage
 * posts message 17, with two null arguments, to the content view's observer.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$1 implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared by all instances and set once by the static initializer below, so it is non-null
     * before any onRefresh call.
     */
    private static JoinPoint.StaticPart onRefreshPart = null;
    final LearningInfoContentView contentView;

    static {
        initJoinPoints();
    }

    LearningInfoContentView$1(LearningInfoContentView view) {
        contentView = view;
    }

    // Describes the woven onRefresh() execution for the aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("LearningInfoContentView.java", LearningInfoContentView$1.class);
        onRefreshPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh",
                "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$1", "", "", "", "void"),
                76);
    }

    @Override
    public void onRefresh() {
        try {
            JoinPoint point = Factory.makeJP(onRefreshPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // The order must match LearningInfoContentView$1$AjcClosure1, which casts state[0] to
            // this listener and state[1] to the join point.
            Object[] args = {this, point};
            safeAspectJ.aroundJoinPoint(new LearningInfoContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the advice pass through unchanged without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    static final void sendRefreshMessage(LearningInfoContentView$1 listener, JoinPoint point) {
        // It is static and takes the listener explicitly so the closure can call it. The join
        // point argument is not read.
        listener.contentView.observer.handleMessage(17, null, null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
