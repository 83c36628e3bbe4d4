/*
 * Runnable that resets the parent SszSwipeRefreshLayout's target layout when it runs. run builds a
 * join point and passes the work, as an SszSwipeRefreshLayout$7$AjcClosure1, to SafeAspectJ's
 * around advice. That closure calls back into the static resetTargetOnRun method with the runnable
 * it finds at index 0. The static join-point part is created once, when the class initialises.
 */
package com.galvevio.master.module.main.component;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SszSwipeRefreshLayout$7 implements Runnable
{
    private static JoinPoint.StaticPart runJoinPoint = null;
    final SszSwipeRefreshLayout sszSwipeRefreshLayout;

    static
    {
        initJoinPoints();
    }

    SszSwipeRefreshLayout$7(SszSwipeRefreshLayout layout)
    {
        sszSwipeRefreshLayout = layout;
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$7$hugo_weaving_internal_SafeAspectJ$resetTargetOnRun(SszSwipeRefreshLayout$7 runnable, JoinPoint joinPoint){
        runnable.sszSwipeRefreshLayout.resetTargetLayout();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$7.class);
        // Describes run() as a public void method that takes no arguments.
        runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$7", "", "", "", "void"), 1016);
    }

    @Override
    public void run()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure casts index 0 to this runnable and index 1 to the JoinPoint, so this
            // order must stay as it is.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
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
