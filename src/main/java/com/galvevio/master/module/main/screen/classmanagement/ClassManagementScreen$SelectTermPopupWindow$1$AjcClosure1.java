/*
 * Closure for the popup container's click listener. run takes the listener, the clicked view and
 * the join point from state and calls handleClick, which dismisses the popup; the dismiss listener
 * then resets the title arrow.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$SelectTermPopupWindow$1$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$SelectTermPopupWindow$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen$SelectTermPopupWindow$1 listener =
                (ClassManagementScreen$SelectTermPopupWindow$1) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ClassManagementScreen$SelectTermPopupWindow$1.handleClick(listener, view, joinPoint);
        return null;
    }
}
