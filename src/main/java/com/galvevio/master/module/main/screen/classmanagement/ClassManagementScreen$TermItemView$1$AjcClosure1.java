/*
 * Closure for a term row's click listener. run takes the listener, the clicked view and the join
 * point from state and calls handleClick, which closes the popup and may ask the observer to
 * switch terms.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$TermItemView$1$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$TermItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen$TermItemView$1 listener =
                (ClassManagementScreen$TermItemView$1) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ClassManagementScreen$TermItemView$1.handleClick(listener, view, joinPoint);
        return null;
    }
}
