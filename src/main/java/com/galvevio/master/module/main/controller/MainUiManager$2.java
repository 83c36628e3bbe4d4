/*
 * Runnable bound to a MainUiManager that shows the bad-network state on the manager's floating
 * view. run wraps this action in a method-execution join point and passes it to the SafeAspectJ
 * around advice. When the advice proceeds, MainUiManager$2$AjcClosure1 reaches notifyBadNet.
 */
package com.galvevio.master.module.main.controller;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainUiManager$2 implements Runnable {
    /**
     * Built once when the class loads and describes this class's void run method.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final /* synthetic */ MainUiManager mainUiManager;

    MainUiManager$2(MainUiManager mainUiManager) {
        this.mainUiManager = mainUiManager;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory meteorClubCircleFactory = new Factory("MainUiManager.java", MainUiManager$2.class);
        joinPointStaticPart =
                meteorClubCircleFactory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        meteorClubCircleFactory.makeMethodSig("1",
                                "run",
                                "com.galvevio.master.module.main.controller.MainUiManager$2", "", "", "",
                                "void"), 2041);
    }

    @Override
    public void run() {
        try {
            JoinPoint j= Factory.makeJP(joinPointStaticPart, this, this);
            // The advice decides when the closure runs, and notifyBadNet reads the outer manager's
            // floatingView at that moment.
            SafeAspectJ.aspectOf()
                    .aroundJoinPoint(new MainUiManager$2$AjcClosure1(new Object[]{this, j}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of run, invoked through the aspect closure.
    static final void notifyBadNet(MainUiManager$2 runnable, JoinPoint joinPoint) {
        runnable.mainUiManager.floatingView.showBadNet();
    }

    /**
     * Rethrows the throwable unchanged, checked ones included, through an unchecked generic cast;
     * it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
