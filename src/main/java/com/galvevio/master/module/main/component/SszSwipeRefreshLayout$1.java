/*
 * Animation listener for SszSwipeRefreshLayout that routes each callback through the SafeAspectJ
 * aspect before it works on the owning layout. Each callback builds a join point from a static
 * part prepared at class load. It packs itself, the animation and that join point into a state
 * array and hands a closure over that array to the aspect. The closure then calls the matching
 * static handler, which reads and writes the layout's fields directly.
 */
package com.galvevio.master.module.main.component;

import android.view.View;
import android.view.animation.Animation;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SszSwipeRefreshLayout$1 implements Animation.AnimationListener {
    /**
     * Static join point parts, one per callback; they stay null until the static initializer runs
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart startPoint = null;

    private static JoinPoint.StaticPart repeatPoint = null;

    private static JoinPoint.StaticPart endPoint = null;

    SszSwipeRefreshLayout$1(SszSwipeRefreshLayout layout) {
        this.layout = layout;
    }

    /**
     * Owning layout whose fields the static handlers change; it is set once, in the constructor.
     */
    final SszSwipeRefreshLayout layout;

    /**
     * Builds one static part per callback from that callback's method signature, so each makeJP
     * call below describes the right method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$1.class);
        startPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$1", "android.view.animation.Animation", "animation", "", "void"),137);
        repeatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$1", "android.view.animation.Animation", "animation", "", "void"),142);
        endPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$1", "android.view.animation.Animation", "animation", "", "void"),146);
    }

    static {
        // Runs once at class initialization, before any instance exists, so the static parts are
        // non-null when a callback fires.
        SszSwipeRefreshLayout$1.initJoinPoints();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        JoinPoint joinPoint;
        try {
            joinPoint = Factory.makeJP(startPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            int flags = 69648;
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = animation;
            state[2] = joinPoint;
            // linkClosureAndJoinPoint binds the closure to a proceeding join point; proceeding on
            // that join point runs clearAnimatingOnStart.
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$1$AjcClosure1(state).linkClosureAndJoinPoint(flags));
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable from the aspect leave unchanged through a method
            // that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        JoinPoint joinPoint;
        try {
            joinPoint = Factory.makeJP(repeatPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            int flags = 69648;
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = animation;
            state[2] = joinPoint;
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$1$AjcClosure3(state).linkClosureAndJoinPoint(flags));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        JoinPoint joinPoint;
        try {
            joinPoint = Factory.makeJP(endPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            int flags = 69648;
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = animation;
            state[2] = joinPoint;
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$1$AjcClosure5(state).linkClosureAndJoinPoint(flags));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Start handler: sets the layout's animating flag to false; it does not use the animation or
     * the join point.
     */
    static final void clearAnimatingOnStart(SszSwipeRefreshLayout$1 self, Animation animation, JoinPoint joinPoint) {
        self.layout.animating = false;
    }

    static final void handleAnimationRepeat(SszSwipeRefreshLayout$1 self, Animation animation, JoinPoint joinPoint) {

    }


    /**
     * End handler. While refreshing, it notifies only when notify is set: first the loading
     * animation starts, if enabled, then the refresh listener runs, if one is present. Otherwise
     * the spinner view is hidden and either scaled to zero progress or moved back by the gap to
     * its original offset.
     */
    static final void finishAnimationEnd(SszSwipeRefreshLayout$1 self, Animation animation, JoinPoint joinPoint) throws Throwable {
        self.layout.animating = true;
        if (self.layout.refreshing) {

            if (self.layout.notify) {
                if (self.layout.useLoadingAnim) {
                    self.layout.progress.startLoadingAnim();
                }
                if (self.layout.refreshListener != null) {
                    self.layout.refreshListener.onRefresh();
                }
            }
        } else {
            self.layout.circleView.setVisibility(View.GONE);
            if (self.layout.scale) {
                self.layout.setAnimationProgress(0.0F);
            } else {
                // Passes the distance back to the resting offset; for example, originalOffset -40
                // and currentOffset 64 give -104.
                self.layout.animateOffset(self.layout.originalOffset - self.layout.currentOffset, true);
            }
        }
        // Runs in both branches: resets currentOffset to the spinner view's actual top, then calls
        // updatePosition.
        self.layout.currentOffset = self.layout.circleView.getTop();
        self.layout.updatePosition();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
