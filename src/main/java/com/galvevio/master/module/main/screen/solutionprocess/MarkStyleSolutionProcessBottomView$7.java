/*
 * Receives each frame of a value animator and runs the frame body inside SafeAspectJ's around
 * advice. The static initializer builds the join point static part once. Each onAnimationUpdate
 * call creates a join point and gives the advice a closure over the listener, animator and join
 * point. When the advice proceeds, the closure's run calls invokeAnimationUpdate, which reads the
 * animated value and the bottom view's screenWidth.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$7 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart staticPart = null;
    final MarkStyleSolutionProcessBottomView markStyleSolutionProcessBottomView;

    static {
        initStaticPart();
    }

    MarkStyleSolutionProcessBottomView$7(MarkStyleSolutionProcessBottomView view) {
        markStyleSolutionProcessBottomView = view;
    }

    private static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("MarkStyleSolutionProcessBottomView.java",
                MarkStyleSolutionProcessBottomView$7.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationUpdate",
                "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$7",
                "android.animation.ValueAnimator", "animation", "", "void"), 186);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads these slots in this order: listener, animator, join point.
            Object[] args = new Object[]{this, animation, joinPoint};
            aspect.aroundJoinPoint(new MarkStyleSolutionProcessBottomView$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any failure in the frame body, such as a failed cast, surfaces here and is rethrown
            // unchecked to the animator's caller.
            throw rethrow(throwable);
        }
    }

    static final void invokeAnimationUpdate(MarkStyleSolutionProcessBottomView$7 listener, ValueAnimator animation, JoinPoint joinPoint) {
        // The animated value and the width are read but not applied.
        ((Float) animation.getAnimatedValue()).floatValue();
        int width = listener.markStyleSolutionProcessBottomView.screenWidth;
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
