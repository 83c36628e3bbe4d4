/*
 * Lets the around advice resume createContent of AddStudentScreen: run unpacks the screen and join
 * point from state and returns the cached or new content view from the static body.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Declares Throwable because createContentBody does, so any failure there reaches the advice and
 * then the caller's catch.
 */
public class AddStudentScreen$AjcClosure3 extends AroundClosure { public AddStudentScreen$AjcClosure3(Object[] args) { super(args); }    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        AddStudentScreen target = (AddStudentScreen) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return AddStudentScreen.createContentBody(target, joinPoint);
    }
}
