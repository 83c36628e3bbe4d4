/*
 * Observes dismissal of the operation-guide popup and sends each dismissal through SafeAspectJ
 * around advice. The body the closure runs is empty, so any effect of a dismissal comes from the
 * advice alone. The static block builds the descriptor once, before the first callback.
 */
package com.galvevio.master.module.main.screen.main;

import android.widget.PopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainScreenContentView$OperaGuidePopupWindow$1 implements PopupWindow.OnDismissListener {
    private static JoinPoint.StaticPart onDismissJoinPoint = null;
    /**
     * This is the popup the listener is attached to; the constructor sets it, and the body does
     * not read it.
     */
    final MainScreenContentView.OperaGuidePopupWindow operaGuidePopupWindow;

    static {
        initJoinPoints();
    }

    MainScreenContentView$OperaGuidePopupWindow$1(MainScreenContentView.OperaGuidePopupWindow operaGuidePopupWindow) {
        this.operaGuidePopupWindow = operaGuidePopupWindow;
    }

    @Override
    public void onDismiss() {
        // Checked throwables from the advice leave through rethrow, because onDismiss declares
        // none.
        try {
            // A dismissal carries no arguments, so the join point holds only this listener.
            JoinPoint joinPoint = Factory.makeJP(onDismissJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MainScreenContentView$OperaGuidePopupWindow$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDismissBody(MainScreenContentView$OperaGuidePopupWindow$1 listener, JoinPoint joinPoint) {
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainScreenContentView.java", MainScreenContentView$OperaGuidePopupWindow$1.class);
        // The signature has empty parameter lists to match the argument-less onDismiss.
        onDismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.galvevio.master.module.main.screen.main.MainScreenContentView$OperaGuidePopupWindow$1", "", "", "", "void"), 505);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
