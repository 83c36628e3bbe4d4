/*
 * Closure for the send-code subscriber's result path: it unpacks subscriber, ResultBean and join
 * point from slots 0 to 2 of the saved array and calls the result advice.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterPhoneVerify$1$AjcClosure5 extends AroundClosure {

    public StateRegisterPhoneVerify$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateRegisterPhoneVerify$1 subscriber = (StateRegisterPhoneVerify$1) state[0];
        ResultBean resultBean = (ResultBean) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        StateRegisterPhoneVerify$1.af$handleResultAdvice(subscriber, resultBean, joinPoint);
        // Returning null is enough because the advice is void and onNext ignores what the aspect
        // returns.
        return null;
    }
}
