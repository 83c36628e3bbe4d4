/*
 * Keeps the bottom view's web component height in step with a running int animation. One instance
 * is shared by the view's show and hide animators. On each frame, onAnimationUpdate wraps the call
 * in an AspectJ join point and passes a HeightAnimatorListenerClosure to SafeAspectJ's around
 * advice. That closure calls applyAnimatedHeight, which writes the animated value into the layout
 * params.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener{

    /**
     * Built once by the static initializer and shared by every frame's join point.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    final SimpleStickAnswerAndMessageBottomView outer;

    HeightAnimatorListener(SimpleStickAnswerAndMessageBottomView outer) {
        this.outer = outer;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("SimpleStickAnswerAndMessageBottomView.java", HeightAnimatorListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleStickAnswerAndMessageBottomView$2", "android.animation.ValueAnimator", "animation", "", "void"), 135);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The body runs through the SafeAspectJ around advice
        try {
            JoinPoint jp = Factory.makeJP(joinPointStaticPart, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, animation, jp};
            aspect.aroundJoinPoint(new HeightAnimatorListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void applyAnimatedHeight(HeightAnimatorListener listener, ValueAnimator animation, JoinPoint jp) {

        // The value unboxes to int because both animators come from ValueAnimator.ofInt. The
        // params cast needs LinearLayout params, which initComponentBody sets on the web
        // component.
        int h = (int) animation.getAnimatedValue();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listener.outer.webComponent.getLayoutParams();
        if (params != null) {
            params.height = h;
        }
        // Reassigning the params is what makes the view lay out again at the new height.
        listener.outer.webComponent.setLayoutParams(params);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
