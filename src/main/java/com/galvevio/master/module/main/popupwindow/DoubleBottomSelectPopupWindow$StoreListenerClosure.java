/*
 * Around closure for setting the confirm listener: the state holds the window, the new listener
 * and the join point in that order, matching the array built in setOnConfirmListener; run passes
 * them to storeListener and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoubleBottomSelectPopupWindow$StoreListenerClosure extends AroundClosure {
    public DoubleBottomSelectPopupWindow$StoreListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        DoubleBottomSelectPopupWindow.storeListener((DoubleBottomSelectPopupWindow) state[0],
                (DoubleBottomSelectPopupWindow.OnConfirmListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
