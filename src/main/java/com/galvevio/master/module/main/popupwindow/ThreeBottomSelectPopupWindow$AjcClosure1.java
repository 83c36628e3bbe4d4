/*
 * Carries setOnConfirmListener's work through the aspect: state holds the window, the listener and
 * the join point, and run unpacks them in that order into applyListener, so the order must match
 * the caller's array.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThreeBottomSelectPopupWindow$AjcClosure1 extends AroundClosure {
    public ThreeBottomSelectPopupWindow$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThreeBottomSelectPopupWindow.applyListener((ThreeBottomSelectPopupWindow) state[0],
                (ThreeBottomSelectPopupWindow.OnConfirmListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
