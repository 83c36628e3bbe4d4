/*
 * Closure for a completion call: run reads slot 0 of the saved state array as the subscriber and
 * slot 1 as the join point, then passes both to the completion advice, which is empty.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterPhoneVerify$1$AjcClosure1 extends AroundClosure {

    public StateRegisterPhoneVerify$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateRegisterPhoneVerify$1 subscriber = (StateRegisterPhoneVerify$1) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        StateRegisterPhoneVerify$1.af$handleCompletedAdvice(subscriber, joinPoint);
        return null;
    }
}
