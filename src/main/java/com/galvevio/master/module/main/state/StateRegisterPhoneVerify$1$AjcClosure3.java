/*
 * Closure for the send-code subscriber's error path: run ignores its own parameter and reads
 * subscriber, throwable and join point from slots 0, 1 and 2 of the saved array.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterPhoneVerify$1$AjcClosure3 extends AroundClosure {

    public StateRegisterPhoneVerify$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateRegisterPhoneVerify$1 subscriber = (StateRegisterPhoneVerify$1) state[0];
        java.lang.Throwable throwable = (java.lang.Throwable) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        StateRegisterPhoneVerify$1.af$handleErrorAdvice(subscriber, throwable, joinPoint);
        return null;
    }
}
