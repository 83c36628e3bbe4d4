/*
 * Update listener that copies each integer frame of a ValueAnimator into the layout's
 * animatedOffset and then has the layout apply it through updateTargetOffset. Each update builds a
 * join point from the static part prepared at class load. It then hands a closure over the
 * listener, animator and join point to the SafeAspectJ aspect; running that closure calls
 * applyAnimatedValue.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SszSwipeRefreshLayout$5 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Null until the static initializer runs initJoinPoints.
     */
    private static JoinPoint.StaticPart updatePoint = null;

    SszSwipeRefreshLayout$5(SszSwipeRefreshLayout layout) {
        this.layout = layout;
    }

    final SszSwipeRefreshLayout layout;

    private static void initJoinPoints() {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$5.class);
        updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$5", "android.animation.ValueAnimator", "valueAnimator", "", "void"),937);
    }

    static {
        SszSwipeRefreshLayout$5.initJoinPoints();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        JoinPoint joinPoint;
        try {
            // The join point records this as both this and target, with the animator as the only
            // argument.
            joinPoint = Factory.makeJP(updatePoint, this, this, valueAnimator);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            int flags = 69648;
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = valueAnimator;
            state[2] = joinPoint;
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$5$AjcClosure1(state).linkClosureAndJoinPoint(flags));
        } catch (Throwable thrown) {
            // Lets a checked throwable from the aspect pass through this undeclared override
            // unchanged.
            throw rethrow(thrown);
        }
    }

    static final void applyAnimatedValue(SszSwipeRefreshLayout$5 self, ValueAnimator animator, JoinPoint joinPoint) throws Throwable {
        // The animator must produce Integer values; any other value type throws ClassCastException
        // here.
        self.layout.animatedOffset = (Integer) animator.getAnimatedValue();
        // Called after the field is written, so the layout sees this frame's offset.
        self.layout.updateTargetOffset();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught throwable as it is, even when it is checked.
        throw (T) thrown;
    }
}
