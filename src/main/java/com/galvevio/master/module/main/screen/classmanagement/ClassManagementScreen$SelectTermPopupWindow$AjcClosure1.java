/*
 * Closure for SelectTermPopupWindow.initComponent. run unpacks the window and join point and calls
 * setUpViews, which sizes the popup, builds its list and adapter, and installs the click and
 * dismiss listeners.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$SelectTermPopupWindow$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$SelectTermPopupWindow$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen.SelectTermPopupWindow window =
                (ClassManagementScreen.SelectTermPopupWindow) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ClassManagementScreen.SelectTermPopupWindow.setUpViews(window, joinPoint);
        return null;
    }
}
