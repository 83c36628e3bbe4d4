/*
 * Animator listener that shows the scan button's loading icon while an animation runs and hides it
 * when the animation ends. Each callback builds a join point from its own static part. It passes a
 * state array of this, the animator and the join point to SafeAspectJ.aroundJoinPoint through a
 * closure, and that closure calls the matching static body. Bodies reach the adapter's own
 * callbacks through private helper methods, then change only loadingIcon visibility on the
 * ScanButton held by this listener.
 */
package com.galvevio.master.module.scan.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$TopView$ScanButton$2 extends AnimatorListenerAdapter {
    /**
     * One static part per overridden callback, both filled by the static initializer before any
     * animation event can arrive.
     */
    private static JoinPoint.StaticPart onAnimationEndStaticPart = null;
    private static JoinPoint.StaticPart onAnimationStartStaticPart = null;
    final ScannerScanningScreenContentView.TopView.ScanButton scanButton;

    static {
        initStaticParts();
    }

    ScannerScanningScreenContentView$TopView$ScanButton$2(ScannerScanningScreenContentView.TopView.ScanButton button) {
        scanButton = button;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$TopView$ScanButton$2.class);
        onAnimationEndStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$TopView$ScanButton$2", "android.animation.Animator", "animation", "", "void"), 550);
        // Start and end each get their own signature, so a join point always names the callback
        // that actually fired.
        onAnimationStartStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$TopView$ScanButton$2", "android.animation.Animator", "animation", "", "void"), 556);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationEndStaticPart, this, this, animation);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, animation, joinPoint};
            // The end path uses AjcClosure1 and the start path uses AjcClosure3; swapping them
            // would run the wrong body.
            safeAspectJ.aroundJoinPoint(new ScannerScanningScreenContentView$TopView$ScanButton$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationStartStaticPart, this, this, animation);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, animation, joinPoint};
            // Same state layout as the end path: this, the animator, then the join point.
            safeAspectJ.aroundJoinPoint(new ScannerScanningScreenContentView$TopView$ScanButton$2$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onAnimationStartBody(ScannerScanningScreenContentView$TopView$ScanButton$2 listener, Animator animation, JoinPoint joinPoint) {
        // A static body cannot call super directly, so it goes through the private bridge to reach
        // AnimatorListenerAdapter's default.
        listener.superOnAnimationStart(animation);
        // VISIBLE is set on each start, so a repeated run shows the icon again even after an
        // earlier end hid it.
        listener.scanButton.loadingIcon.setVisibility(View.VISIBLE);
    }

    static final void onAnimationEndBody(ScannerScanningScreenContentView$TopView$ScanButton$2 listener, Animator animation, JoinPoint joinPoint) {
        listener.superOnAnimationEnd(animation);
        // GONE, so the icon also gives up its layout space. Android calls onAnimationEnd
        // after a cancel too, so the icon is removed in both cases.
        listener.scanButton.loadingIcon.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable leave undeclared; the RuntimeException return type
        // only satisfies callers that write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Bridges for the static bodies, which cannot use super themselves; removing them would cut
     * the call to the adapter's default handlers.
     */
    private void superOnAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    private void superOnAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
