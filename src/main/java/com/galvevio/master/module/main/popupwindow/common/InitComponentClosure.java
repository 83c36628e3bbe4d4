/*
 * Holds the window and join point and calls BottomOperaSelectPopupWindow.initComponent when the
 * SafeAspectJ advice proceeds, so the views are built.
 */
package com.galvevio.master.module.main.popupwindow.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {
    public InitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        BottomOperaSelectPopupWindow.initComponent((BottomOperaSelectPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}
