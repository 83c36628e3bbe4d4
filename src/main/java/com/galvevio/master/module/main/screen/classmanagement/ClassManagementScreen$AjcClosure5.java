/*
 * Wraps the back-button handling for onMainActionBackButtonClick. run takes the screen and join
 * point out of state, calls handleBackButtonClick, and returns null because the wrapped method is
 * void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$AjcClosure5 extends AroundClosure {
    public ClassManagementScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen screen =
                (ClassManagementScreen) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ClassManagementScreen.handleBackButtonClick(screen, joinPoint);
        return null;
    }
}
