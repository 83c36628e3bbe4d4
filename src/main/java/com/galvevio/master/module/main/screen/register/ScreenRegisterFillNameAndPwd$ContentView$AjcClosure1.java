/*
 * Runs ContentView.buildComponents when the linked ProceedingJoinPoint proceeds, with the view in
 * state slot 0 and the join point in slot 1; run declares Throwable because the body does.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterFillNameAndPwd$ContentView$AjcClosure1 extends AroundClosure {
    public ScreenRegisterFillNameAndPwd$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScreenRegisterFillNameAndPwd.ContentView.buildComponents((ScreenRegisterFillNameAndPwd.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
