/*
 * Carries the screen and its join point for the around advice in createMainActionBar. run reads
 * them back from state in that order and returns the action bar that createMainActionBarImpl
 * builds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen screen =
                (ClassManagementScreen) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ClassManagementScreen.createMainActionBarImpl(screen, joinPoint);
    }
}
