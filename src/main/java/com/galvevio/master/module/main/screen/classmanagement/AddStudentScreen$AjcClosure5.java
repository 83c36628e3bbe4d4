/*
 * Lets the around advice resume the back-button handler of AddStudentScreen by unpacking the
 * screen and join point from state; run returns null because the body it calls is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentScreen$AjcClosure5 extends AroundClosure { public AddStudentScreen$AjcClosure5(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddStudentScreen target = (AddStudentScreen) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AddStudentScreen.onBackButtonClickBody(target, joinPoint);
        return null;
    }
}
