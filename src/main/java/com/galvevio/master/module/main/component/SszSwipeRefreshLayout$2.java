/*
 * Animation that raises the spinner's progress in step with the animation: each frame sets the
 * layout's animation progress to the interpolated time. applyTransformation wraps that work in a
 * join point and a closure, which it hands to the SafeAspectJ aspect. Running the closure calls
 * applyExpand.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SszSwipeRefreshLayout$2 extends Animation {
    /**
     * Null until the static initializer runs initJoinPoints.
     */
    private static JoinPoint.StaticPart transformPoint = null;

    SszSwipeRefreshLayout$2(SszSwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    final SszSwipeRefreshLayout layout;

    private static void initJoinPoints() {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$2.class);
        transformPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyTransformation", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$2", "float:android.view.animation.Transformation", "interpolatedTime:t", "", "void"),387);
    }

    static {
        SszSwipeRefreshLayout$2.initJoinPoints();
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        JoinPoint joinPoint;
        try {
            // The float is boxed because join point arguments are objects.
            joinPoint = Factory.makeJP(transformPoint, this, this, Conversions.floatObject(f), transformation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            int flags = 69648;
            Object[] state = new Object[4];
            state[0] = this;
            state[1] = Conversions.floatObject(f);
            state[2] = transformation;
            state[3] = joinPoint;
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$2$AjcClosure1(state).linkClosureAndJoinPoint(flags));
        } catch (Throwable thrown) {
            // Lets a checked throwable from the aspect pass through this undeclared override
            // unchanged.
            throw rethrow(thrown);
        }
    }

    static final void applyExpand(SszSwipeRefreshLayout$2 self, float interpolatedTime, Transformation t, JoinPoint joinPoint) throws Throwable {
        // Progress follows time directly; for example, 0.4 into the animation gives progress 0.4.
        // An overshooting interpolator passes values outside 0 to 1 through unchanged.
        self.layout.setAnimationProgress(interpolatedTime);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught throwable as it is, even when it is checked.
        throw (T) thrown;
    }
}
