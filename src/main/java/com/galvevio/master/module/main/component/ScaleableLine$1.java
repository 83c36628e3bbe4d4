/*
 * Listener that moves the top edge of a ScaleableLine's bar on every frame of the animator started
 * by wakeUp. onAnimationUpdate packs itself, the animator and a per-call join point into an array,
 * then hands it to SafeAspectJ's around advice through ScaleableLine$1$AjcClosure1. That closure
 * calls updateLineTop, which reads viewHeight, lineRect and lineThickness from the owning view,
 * writes lineRect.top and asks for a redraw.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScaleableLine$1 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Built once, in the static initializer; each call to onAnimationUpdate combines it with that
     * call's arguments in Factory.makeJP.
     */
    private static JoinPoint.StaticPart onAnimationUpdateJoinPoint = null;
    final ScaleableLine line;

    private static void initJoinPoints() {
        Factory factory = new Factory("ScaleableLine.java", ScaleableLine$1.class);
        onAnimationUpdateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.component.ScaleableLine$1", "android.animation.ValueAnimator", "animation", "", "void"), 97);
    }

    static {
        initJoinPoints();
    }

    ScaleableLine$1(ScaleableLine line) {
        this.line = line;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationUpdateJoinPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the indexes that ScaleableLine$1$AjcClosure1.run casts:
            // listener, then animator, then join point.
            Object[] args = {this, animation, joinPoint};
            aspect.aroundJoinPoint(new ScaleableLine$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Turns the animated fraction into the rect's top. With viewHeight 100 and thickness 15, a
     * value of 0.4 gives top 40, a 60 px bar. A value of 0.9 gives 90, leaving 10 px, which is not
     * more than the thickness, so top becomes 85 instead.
     */
    static final void updateLineTop(ScaleableLine$1 it, ValueAnimator animation, JoinPoint joinPoint) {
        float scaleValue;
        float top = ((float) it.line.viewHeight) * ((Float) animation.getAnimatedValue()).floatValue();
        if (it.line.lineRect.bottom - top <= it.line.lineThickness) {
            scaleValue = ((float) it.line.viewHeight) - it.line.lineThickness;
        } else {
            scaleValue = top;
        }
        it.line.lineRect.top = scaleValue;
        // Schedules onDraw, which paints lineRect with the top just written.
        it.line.postInvalidate();
    }

    /**
     * Throws any Throwable unchanged without declaring it; the RuntimeException return type only
     * lets the caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
