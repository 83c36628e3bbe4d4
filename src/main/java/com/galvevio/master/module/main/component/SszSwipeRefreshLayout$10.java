/*
 * Animation that shrinks the layout's spinner while moving it: each frame scales progress from
 * startingScale down to zero and passes the same interpolated time to moveSpinner.
 * applyTransformation boxes the time and builds a join point from the static part prepared at
 * class load. It then hands a closure over its state to the SafeAspectJ aspect; running that
 * closure calls applyShrink.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SszSwipeRefreshLayout$10 extends Animation {
    /**
     * Null until the static initializer runs initJoinPoints.
     */
    private static JoinPoint.StaticPart transformPoint = null;

    SszSwipeRefreshLayout$10(SszSwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    final SszSwipeRefreshLayout layout;

    private static void initJoinPoints() {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$10.class);
        transformPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyTransformation", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$10", "float:android.view.animation.Transformation", "interpolatedTime:t", "", "void"),1091);
    }

    static {
        SszSwipeRefreshLayout$10.initJoinPoints();
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        JoinPoint joinPoint;
        try {
            // The float is boxed because join point arguments are objects; slot 1 of the state
            // holds the same boxed value.
            joinPoint = Factory.makeJP(transformPoint, this, this, Conversions.floatObject(f), transformation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            int flags = 69648;
            Object[] state = new Object[4];
            state[0] = this;
            state[1] = Conversions.floatObject(f);
            state[2] = transformation;
            state[3] = joinPoint;
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$10$AjcClosure1(state).linkClosureAndJoinPoint(flags));
        } catch (Throwable thrown) {
            // Lets a checked throwable from the aspect pass through this undeclared override
            // unchanged.
            throw rethrow(thrown);
        }
    }

    static final void applyShrink(SszSwipeRefreshLayout$10 self, float interpolatedTime, Transformation t, JoinPoint joinPoint) throws Throwable {
        // Equals startingScale * (1 - t): with startingScale 0.8, t of 0.25 gives 0.6 and t of 1
        // gives 0.
        float targetScale = (self.layout.startingScale + (-self.layout.startingScale * interpolatedTime));
        self.layout.setAnimationProgress(targetScale);
        self.layout.moveSpinner(interpolatedTime);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught throwable as it is, even when it is checked.
        throw (T) thrown;
    }
}
