/*
 * Around closure for reading the confirm listener: run casts the saved state back to the window at
 * index 0 and the join point at index 1, and returns what fetchListener yields.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoubleBottomSelectPopupWindow$FetchListenerClosure extends AroundClosure {
    public DoubleBottomSelectPopupWindow$FetchListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return DoubleBottomSelectPopupWindow.fetchListener((DoubleBottomSelectPopupWindow) state[0],
               (JoinPoint) state[1]);
    }
}
