/*
 * Closure for getScreenRegisterPhoneVerify. On proceed, run calls provideScreenRegisterPhoneVerify
 * with state[0] as the factory and state[1] as the join point.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterPhoneVerifyClosure extends AroundClosure {
    public ScreenRegisterPhoneVerifyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideScreenRegisterPhoneVerify((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
