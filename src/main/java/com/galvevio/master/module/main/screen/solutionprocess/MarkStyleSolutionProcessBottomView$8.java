/*
 * Reacts to the start of the all-right item's enter animation, running the handler inside
 * SafeAspectJ's around advice. The static initializer builds the join point static part once.
 * onAnimationStart creates a join point and gives the advice a closure over the listener, animator
 * and join point. When the advice proceeds, the closure's run calls invokeAnimationStart, which
 * first runs the adapter's default start handling and then calls the view's
 * onAllRightItemEnterAnimatorStart.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$8 extends AnimatorListenerAdapter {
    private static JoinPoint.StaticPart staticPart = null;
    final MarkStyleSolutionProcessBottomView bottomView;

    static {
        initStaticPart();
    }

    MarkStyleSolutionProcessBottomView$8(MarkStyleSolutionProcessBottomView view) {
        bottomView = view;
    }

    private static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("MarkStyleSolutionProcessBottomView.java",
                MarkStyleSolutionProcessBottomView$8.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationStart",
                "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$8",
                "android.animation.Animator", "animation", "", "void"), 220);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, animation, joinPoint};
            // A throwable from the advice or the view hook lands in the catch block and is
            // rethrown unchecked.
            aspect.aroundJoinPoint(new MarkStyleSolutionProcessBottomView$8$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeAnimationStart(MarkStyleSolutionProcessBottomView$8 listener, Animator animation, JoinPoint joinPoint) throws Throwable {
        // The adapter's own start handling runs before the view hook.
        listener.superOnAnimationStart(animation);
        listener.bottomView.onAllRightItemEnterAnimatorStart();
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so this instance helper gives invokeAnimationStart access
     * to AnimatorListenerAdapter's onAnimationStart.
     */
    private void superOnAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
