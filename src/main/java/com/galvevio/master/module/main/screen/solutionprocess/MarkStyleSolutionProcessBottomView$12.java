/*
 * Reacts to the start of the bottom view's third animation, running the callback under the
 * SafeAspectJ around advice. onAnimationStart captures itself, the animator and a join point in a
 * closure. When the advice proceeds, the closure calls handleAnimationStart, which runs the
 * adapter's default start handling and then calls onThirdAnimationStart on the bottom view. The
 * join point's static part is built once when the class loads.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$12 extends AnimatorListenerAdapter {
    final MarkStyleSolutionProcessBottomView bottomView;
    /**
     * Set only by the static initializer and shared by every join point this class creates.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    MarkStyleSolutionProcessBottomView$12(MarkStyleSolutionProcessBottomView bottomView) {
        this.bottomView = bottomView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarkStyleSolutionProcessBottomView.java", MarkStyleSolutionProcessBottomView$12.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$12", "android.animation.Animator", "animation", "", "void"), 279);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            // A new closure and join point are built for each start event; handleAnimationStart
            // runs only if the advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MarkStyleSolutionProcessBottomView$12$AjcClosure1(new Object[]{this, animation, Factory.makeJP(joinPointStaticPart, (Object) this, (Object) this, animation)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; the throw only lets the compiler see that the branch ends.
            throw rethrow(throwable);
        }
    }

    static final void handleAnimationStart(MarkStyleSolutionProcessBottomView$12 listener, Animator animation, JoinPoint point) throws Throwable {
        // The superclass call comes first, so the bottom view is notified after the adapter's own
        // handling.
        listener.superOnAnimationStart(animation);
        listener.bottomView.onThirdAnimationStart();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation
    private void superOnAnimationStart(Animator animation) {
        // AnimatorListenerAdapter's onAnimationStart has an empty body, so this call keeps the
        // override chain without changing behaviour.
        super.onAnimationStart(animation);
    }
}
