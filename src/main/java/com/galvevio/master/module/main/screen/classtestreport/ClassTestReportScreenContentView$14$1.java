/*
 * Hides the tips popup of the content view after a delay. ClassTestReportScreenContentView$14
 * posts this runnable on the popup's content view. When it runs, it passes through SafeAspectJ's
 * around advice via ClassTestReportScreenContentView$14$1$AjcClosure1 before hideTipsDelayed calls
 * hideTips.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$14$1 implements Runnable {
    private static JoinPoint.StaticPart runJoinPoint;
    /**
     * The runnable that showed the popup; its view field leads to the content view whose tips are
     * hidden.
     */
    final ClassTestReportScreenContentView$14 parent;

    ClassTestReportScreenContentView$14$1(ClassTestReportScreenContentView$14 parent) {
        this.parent = parent;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$14$1.class);
        // Join point description of run, which has no parameters.
        runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$14$1", "", "", "", "void"), 1503);
    }

    @Override
    public void run() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$14$1$AjcClosure1(new Object[]{this, Factory.makeJP(runJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void hideTipsDelayed(ClassTestReportScreenContentView$14$1 runnable, JoinPoint joinPoint) {
        // This is reached only through the closure, so the around advice sees every delayed hide.
        runnable.parent.view.hideTips();
    }

    // Lets the checked Throwable of the around advice pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Class initialisation runs this before any run call, so runJoinPoint is set for makeJP.
        initJoinPoints();
    }
}
