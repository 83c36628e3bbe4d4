/*
 * Lets the around advice resume the action-bar factory of AddStudentScreen: run takes the screen
 * and join point from the state array, in the order the caller packed them, and returns what the
 * static body builds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentScreen$AjcClosure1 extends AroundClosure { public AddStudentScreen$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddStudentScreen target = (AddStudentScreen) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return AddStudentScreen.createMainActionBarBody(target, joinPoint);
    }
}
