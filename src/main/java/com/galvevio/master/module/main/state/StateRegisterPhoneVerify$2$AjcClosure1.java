/*
 * Closure for the code-check subscriber's error path: run ignores its parameter and reads
 * subscriber, throwable and join point from slots 0, 1 and 2 of the saved array before calling the
 * error advice.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterPhoneVerify$2$AjcClosure1 extends AroundClosure {
    public StateRegisterPhoneVerify$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateRegisterPhoneVerify$2 subscriber =  (StateRegisterPhoneVerify$2)state[0];
        java.lang.Throwable throwable = (java.lang.Throwable)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        StateRegisterPhoneVerify$2.af$handleErrorAdvice(subscriber,throwable,joinPoint);
        return null;
    }
}
