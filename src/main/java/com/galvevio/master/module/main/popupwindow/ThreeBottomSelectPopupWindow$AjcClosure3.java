/*
 * Carries the confirm action through the aspect: state holds the window, then the join point, and
 * run passes both to dispatchConfirm, which notifies the confirm listener.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThreeBottomSelectPopupWindow$AjcClosure3 extends AroundClosure {
    public ThreeBottomSelectPopupWindow$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThreeBottomSelectPopupWindow.dispatchConfirm((ThreeBottomSelectPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}
