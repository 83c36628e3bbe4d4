/*
 * Carries the cancel action through the aspect: state holds the window, then the join point, and
 * run passes both to afterCancel and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThreeBottomSelectPopupWindow$AjcClosure5 extends AroundClosure {
    public ThreeBottomSelectPopupWindow$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThreeBottomSelectPopupWindow.afterCancel((ThreeBottomSelectPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}
