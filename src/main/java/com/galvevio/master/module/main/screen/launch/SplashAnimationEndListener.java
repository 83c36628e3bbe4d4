/*
 * Reports the end of the countdown animation that ContentView.update starts. It sends message 6601
 * to the screen's observer, and StateSplash handles that message by moving to the main state.
 * onAnimationEnd wraps the work in a join point and closure so that SafeAspectJ runs it around
 * dispatchAnimationEnd.
 */
package com.galvevio.master.module.main.screen.launch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SplashAnimationEndListener extends AnimatorListenerAdapter {
    final ScreenSplash.ContentView view;

    SplashAnimationEndListener(ScreenSplash.ContentView view){
        this.view = view;
    }

    @Override public void onAnimationEnd(Animator animation){
        try {
            // The animator is both the join point's argument and state[1] of the closure.
            JoinPoint joinPoint = Factory.makeJP(animationEndPoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, animation, joinPoint};
            aspect.aroundJoinPoint(new SplashAnimationEndClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchAnimationEnd(SplashAnimationEndListener listener, Animator animation, JoinPoint joinPoint) {
        // The base adapter behaviour runs first, through superOnAnimationEnd, because a static
        // method cannot call super. The message then goes out with no cargo or response.
        listener.superOnAnimationEnd(animation);
        listener.view.screen.observer.handleMessage(6601, null, null);
    }

    /* synthetic */ static{initJoinPoints();}
    /**
     * Static initializers run in text order, and this field has no initializer of its own. So the
     * value set by the static block above it is kept.
     */
    private static JoinPoint.StaticPart animationEndPoint;

    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenSplash.java", SplashAnimationEndListener.class);
        animationEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.galvevio.master.module.main.screen.launch.ScreenSplash$ContentView$3", "android.animation.Animator", "animation", "", "void"), 162);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
