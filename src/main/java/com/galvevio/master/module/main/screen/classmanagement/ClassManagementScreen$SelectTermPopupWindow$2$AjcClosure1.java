/*
 * Closure for the popup's dismiss listener. run reads the listener and join point from state and
 * calls handleDismiss, which turns the title arrow back down, and returns null for the void
 * callback.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$SelectTermPopupWindow$2$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$SelectTermPopupWindow$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen$SelectTermPopupWindow$2 listener =
                (ClassManagementScreen$SelectTermPopupWindow$2) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ClassManagementScreen$SelectTermPopupWindow$2.handleDismiss(listener, joinPoint);
        return null;
    }
}
