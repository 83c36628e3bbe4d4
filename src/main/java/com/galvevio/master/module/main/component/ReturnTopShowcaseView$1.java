/*
 * Ends the showcase when its blink animator finishes. onAnimationEnd routes through SafeAspectJ's
 * around advice via a closure, and the body calls dismiss on the owning view, which cancels the
 * animator and detaches the view from its parent. Any throwable from the advice is rethrown
 * unchecked, since the listener method declares none.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReturnTopShowcaseView$1 extends AnimatorListenerAdapter {
    private static JoinPoint.StaticPart onAnimationEndJoinPoint = null;
    final ReturnTopShowcaseView view;

    static {
        initJoinPoints();
    }

    ReturnTopShowcaseView$1(ReturnTopShowcaseView view) {
        this.view = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReturnTopShowcaseView.java", ReturnTopShowcaseView$1.class);
        onAnimationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.galvevio.master.module.main.component.ReturnTopShowcaseView$1", "android.animation.Animator", "animation", "", "void"), 54);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            Object[] objArr = new Object[]{this, animation, Factory.makeJP(onAnimationEndJoinPoint, this, this, animation)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ReturnTopShowcaseView$1$OnAnimationEndClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onAnimationEndBody(ReturnTopShowcaseView$1 listener, Animator animator, JoinPoint joinPoint) {
        // Runs once the blink finishes its last repeat, so the view disappears roughly 3.5 s after
        // each start.
        listener.view.dismiss();
    }

    // Rethrows any throwable unchecked, so the woven call needs no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
