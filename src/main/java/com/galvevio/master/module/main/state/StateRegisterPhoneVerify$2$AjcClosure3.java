/*
 * Closure for the code-check subscriber's result path: it unpacks subscriber, ResultBean and join
 * point from the saved array in the order onNext stores them.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateRegisterPhoneVerify$2$AjcClosure3 extends AroundClosure {
    public StateRegisterPhoneVerify$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateRegisterPhoneVerify$2 subscriber = (StateRegisterPhoneVerify$2)state[0];
        com.galvevio.master.service.net.bean.ResultBean resultBean = (ResultBean) state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        StateRegisterPhoneVerify$2.af$handleResultAdvice(subscriber,resultBean,joinPoint);
        // Null is enough here because the advice is void and onNext discards what the aspect
        // returns.
        return null;
    }
}
