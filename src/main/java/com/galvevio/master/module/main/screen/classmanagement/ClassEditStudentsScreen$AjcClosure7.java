/*
 * Closure that the around advice calls to run toggleSelectAll for onMainActionBackButtonClick. It
 * unpacks the screen and its join point from the state. It returns null because toggleSelectAll
 * returns nothing.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$AjcClosure7 extends AroundClosure {
    public ClassEditStudentsScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen.toggleSelectAll((ClassEditStudentsScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
