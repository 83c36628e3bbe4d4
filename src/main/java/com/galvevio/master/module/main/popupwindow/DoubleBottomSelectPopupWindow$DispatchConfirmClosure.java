/*
 * Wraps the confirm action as an AspectJ around closure: run unpacks the saved window and join
 * point, calls DoubleBottomSelectPopupWindow.dispatchConfirm, and returns null because that action
 * yields no value.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoubleBottomSelectPopupWindow$DispatchConfirmClosure extends AroundClosure {
    public DoubleBottomSelectPopupWindow$DispatchConfirmClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // State order matches onConfirm: the window at 0 and the join point at 1.
        Object[] state = this.state;
        DoubleBottomSelectPopupWindow.dispatchConfirm((DoubleBottomSelectPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}
