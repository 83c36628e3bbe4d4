/*
 * Closure for getQuestionId: when the advice proceeds, run reads the bean and join point from the
 * state array packed by the getter and returns the raw questionId field.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewGroupAnswerSituationBean$AjcClosure3 extends AroundClosure {
    public WebViewGroupAnswerSituationBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WebViewGroupAnswerSituationBean.readQuestionId((WebViewGroupAnswerSituationBean) state[0],
                (JoinPoint) state[1]);
    }
}
