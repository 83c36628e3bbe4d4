/*
 * Listener for the animator started by sleepDown. It moves the bar's top edge on every frame, as
 * ScaleableLine$1 does, and also ends the waking state. onAnimationUpdate routes through
 * SafeAspectJ's around advice and ScaleableLine$2$AjcClosure1 into updateLineTopAndReset, which
 * writes wakingUp, lastScale and lineRect.top on the owning view.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScaleableLine$2 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart onAnimationUpdateJoinPoint = null;
    final ScaleableLine line;

    private static void initJoinPoints() {
        Factory factory = new Factory("ScaleableLine.java", ScaleableLine$2.class);
        onAnimationUpdateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.component.ScaleableLine$2", "android.animation.ValueAnimator", "animation", "", "void"), 129);
    }

    static {
        initJoinPoints();
    }

    ScaleableLine$2(ScaleableLine line) {
        this.line = line;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // A new join point is made for every frame from the static part built when the class
            // loads.
            JoinPoint joinPoint = Factory.makeJP(onAnimationUpdateJoinPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the indexes cast in ScaleableLine$2$AjcClosure1.run.
            Object[] args = {this, animation, joinPoint};
            aspect.aroundJoinPoint(new ScaleableLine$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateLineTopAndReset(ScaleableLine$2 it, ValueAnimator animation, JoinPoint joinPoint) {
        float scaleValue;
        // Only a frame whose value equals exactly 1.0f clears wakingUp and sets lastScale to 0.
        // After that, the next wakeUp(d) animates from d down to 0.
        if (((Float) animation.getAnimatedValue()).floatValue() == 1.0f) {
            it.line.wakingUp = false;
            it.line.lastScale = 0.0f;
        }
        // Same mapping as ScaleableLine$1. With height 100 and thickness 15, a value of 1.0 gives
        // top 100, which is clamped to 85, the resting bar.
        float top = ((float) it.line.viewHeight) * ((Float) animation.getAnimatedValue()).floatValue();
        if (it.line.lineRect.bottom - top <= it.line.lineThickness) {
            scaleValue = ((float) it.line.viewHeight) - it.line.lineThickness;
        } else {
            scaleValue = top;
        }
        it.line.lineRect.top = scaleValue;
        it.line.postInvalidate();
    }

    /**
     * Rethrows without wrapping; the return type only lets the caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
