/*
 * Around closure for the cancel action: run rebuilds the window and join point from the saved
 * state array and calls handleCancel, which returns nothing, so null is returned.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoubleBottomSelectPopupWindow$HandleCancelClosure extends AroundClosure {
    public DoubleBottomSelectPopupWindow$HandleCancelClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        DoubleBottomSelectPopupWindow.handleCancel((DoubleBottomSelectPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}
