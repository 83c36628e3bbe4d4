/*
 * Switches the main pager to the resource tab when the content of the operation-guide popup is
 * clicked. The public callback builds a join point from a descriptor that the static block makes
 * once. It then hands a closure to SafeAspectJ around advice, which runs the static body.
 */
package com.galvevio.master.module.main.screen.main;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainScreenContentView$2 implements MainScreenContentView.OnOperaListener {
    private static JoinPoint.StaticPart onContainerClickJoinPoint = null;
    /**
     * This is the outer view whose pager the body moves; the constructor sets it once.
     */
    final MainScreenContentView mainScreenContentView;

    static {
        initJoinPoints();
    }

    MainScreenContentView$2(MainScreenContentView mainScreenContentView) {
        this.mainScreenContentView = mainScreenContentView;
    }

    @Override
    public void onContainerClick() {
        // Checked throwables from the advice leave through rethrow, because onContainerClick
        // declares none.
        try {
            // The click carries no arguments, so the join point holds only this listener, as both
            // this and target.
            JoinPoint joinPoint = Factory.makeJP(onContainerClickJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$2$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onContainerClickBody(MainScreenContentView$2 listener, JoinPoint joinPoint) {
        // Selects the page by the TAB_RESOURCE key, not by resourceIndex.
        listener.mainScreenContentView.pager.setCurrentItem(MainScreenContentView.TAB_RESOURCE);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainScreenContentView.java", MainScreenContentView$2.class);
        onContainerClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onContainerClick", "com.galvevio.master.module.main.screen.main.MainScreenContentView$2", "", "", "", "void"), 405);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
