/*
 * Decides, whenever the popup closes, whether the close counts as a cancel. Each dismiss goes
 * through SafeAspectJ's around-advice by way of DismissClosure. The selected flag, which
 * OptionClickListener sets just before dismissing, marks a close that followed a pick. Any other
 * close calls onCancel on the listener, when one is set; the observer is never told about cancels.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.widget.PopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissListener implements PopupWindow.OnDismissListener {
    final BottomOperaSelectPopupWindow popupWindow;

    DismissListener(BottomOperaSelectPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onDismiss() {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DismissClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleDismiss(DismissListener dismissListener, JoinPoint joinPoint) {
        // The flag is used once and then cleared, so the next showing starts unselected. For
        // example, a pick sets it to true, and this dismiss resets it without calling onCancel. A
        // later outside tap finds it false and calls onCancel.
        if (dismissListener.popupWindow.selected) {
            dismissListener.popupWindow.selected = false;
        } else {
            if (dismissListener.popupWindow.listener != null) {
                dismissListener.popupWindow.listener.onCancel();
            }
        }
    }

    /**
     * Lets any throwable from the advice leave onDismiss unchanged.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static JoinPoint.StaticPart dismissJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("BottomOperaSelectPopupWindow.java", DismissListener.class);
        dismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.galvevio.master.module.main.popupwindow.common.BottomOperaSelectPopupWindow$1", "", "", "", "void"), 121);
    }

    static {
        // Prepares the static part before the first onDismiss builds a join point.
        DismissListener.initJoinPoints();
    }
}
