/*
 * A Runnable that jumps the owning view's recyclerView back to its first item. run builds a join
 * point from a static part made once at class load. It then wraps this and that join point in a
 * closure and passes the closure to the SafeAspectJ aspect's aroundJoinPoint. The scroll itself
 * sits in the static scrollToTop, which is reached only when the aspect runs the closure.
 */
package com.galvevio.master.module.main.screen.main;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$1 implements Runnable {
    private static JoinPoint.StaticPart runStaticPart = null;
    final /* synthetic */ MultiPagerItemClassView multiPagerItemClassView;

    static {
        initJoinPoints();
    }

    MultiPagerItemClassView$1(MultiPagerItemClassView multiPagerItemClassView) {
        this.multiPagerItemClassView = multiPagerItemClassView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$1.class);
        // Called from the static block, so runStaticPart is set before any instance's run can read
        // it.
        runStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$1", "", "", "", "void"), 115);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClassView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void scrollToTop(MultiPagerItemClassView$1 task, JoinPoint joinPoint) {
        // scrollToPosition jumps straight to position 0 rather than animating there.
        task.multiPagerItemClassView.recyclerView.scrollToPosition(0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged, checked or not; the
        // return type exists only so run can write throw rethrow(...).
        throw (T) thrown;
    }
}
