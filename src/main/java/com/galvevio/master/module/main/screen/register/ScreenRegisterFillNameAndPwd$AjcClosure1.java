/*
 * Runs buildMainActionBar when the linked ProceedingJoinPoint proceeds, taking the screen from
 * state slot 0 and the join point from slot 1, and returns its action bar.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterFillNameAndPwd$AjcClosure1 extends AroundClosure {
    public ScreenRegisterFillNameAndPwd$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScreenRegisterFillNameAndPwd.buildMainActionBar((ScreenRegisterFillNameAndPwd) state[0], (JoinPoint) state[1]);
    }
}
