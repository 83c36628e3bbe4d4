/*
 * Animator listener shared by the owner's expand and collapse animators. On each frame,
 * onAnimationUpdate passes the animator through SafeAspectJ's around advice as a closure, and
 * applyAnimatedHeight writes the animated value into the web component's height. Exceptions from
 * the advice are rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StickAnswerAndMessageBottomView$3 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart animationJoinPoint = null;
    final StickAnswerAndMessageBottomView owner;

    static {
        initJoinPoints();
    }

    StickAnswerAndMessageBottomView$3(StickAnswerAndMessageBottomView view) {
        this.owner = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StickAnswerAndMessageBottomView.java", StickAnswerAndMessageBottomView$3.class);
        animationJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.screen.solutionprocess.StickAnswerAndMessageBottomView$3", "android.animation.ValueAnimator", "animation", "", "void"), 156);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animationJoinPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, animation, joinPoint};
            aspect.aroundJoinPoint(new StickAnswerAndMessageBottomView$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void applyAnimatedHeight(StickAnswerAndMessageBottomView$3 listener, ValueAnimator animation, JoinPoint joinPoint) {
        // The value is an Integer because both animators are built with ValueAnimator.ofInt. For
        // example, expanding from two collapsed lines (2 × dipToPx(40)) runs up to dipToPx(250)
        // pixels over 300 ms.
        int animatedValue = ((Integer) animation.getAnimatedValue()).intValue();
        LinearLayout.LayoutParams wvLP = (LinearLayout.LayoutParams) listener.owner.webComponent.getLayoutParams();
        if (wvLP != null) {
            wvLP.height = animatedValue;
        }
        // Setting the params again, rather than only changing height, is what makes the view lay
        // out with the new height on this frame.
        listener.owner.webComponent.setLayoutParams(wvLP);
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
