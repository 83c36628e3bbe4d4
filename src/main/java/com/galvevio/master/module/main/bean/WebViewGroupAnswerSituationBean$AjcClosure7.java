/*
 * Closure for getQuestionNo: run reads the bean and join point from state, fetches the primitive
 * questionNo and boxes it, because run must return an Object.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewGroupAnswerSituationBean$AjcClosure7 extends AroundClosure {
    public WebViewGroupAnswerSituationBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // getQuestionNo unboxes this value again with Conversions.intValue after aroundJoinPoint
        // returns.
        return Conversions.intObject(
                WebViewGroupAnswerSituationBean.readQuestionNo((WebViewGroupAnswerSituationBean) state[0], (JoinPoint) state[1]));
    }
}
