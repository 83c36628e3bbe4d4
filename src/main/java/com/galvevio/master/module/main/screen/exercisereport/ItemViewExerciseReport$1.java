/*
 * Pull-to-refresh listener for an ItemViewExerciseReport. Each refresh gesture goes through the
 * SafeAspectJ around advice, which runs handleRefresh through the closure. handleRefresh sends
 * message code 108 with no payload to the report's observer. The static join-point description is
 * built once when the class loads, before any onRefresh call can use it.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewExerciseReport$1 implements SwipeRefreshLayout.OnRefreshListener {

    private static JoinPoint.StaticPart onRefreshStaticPart = null;
    final ItemViewExerciseReport report;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ItemViewExerciseReport.java", ItemViewExerciseReport$1.class);
        onRefreshStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport$1", "", "", "", "void"), 67);
    }

    ItemViewExerciseReport$1(ItemViewExerciseReport report) {
        this.report = report;
    }

    @Override
    public void onRefresh() {
        try {
            JoinPoint point = Factory.makeJP(onRefreshStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ItemViewExerciseReport$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleRefresh(ItemViewExerciseReport$1 listener, JoinPoint point) {
        listener.report.observer.handleMessage(108, null, null);
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable, checked or not, escape
     * unchanged. The RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
