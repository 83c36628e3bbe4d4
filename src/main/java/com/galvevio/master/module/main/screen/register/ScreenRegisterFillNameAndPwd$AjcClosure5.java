/*
 * Runs afterPopBody when the linked ProceedingJoinPoint proceeds, reading the screen and join
 * point from state slots 0 and 1; the body has no result, so run returns null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterFillNameAndPwd$AjcClosure5 extends AroundClosure {
    public ScreenRegisterFillNameAndPwd$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenRegisterFillNameAndPwd.afterPopBody((ScreenRegisterFillNameAndPwd) state[0], (JoinPoint) state[1]);
        return null;
    }
}
