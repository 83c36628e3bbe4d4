/*
 * Closure for setQuestionId: run takes the bean, the new id and the join point from state slots 0
 * to 2, in the order the setter packed them, and stores the id.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewGroupAnswerSituationBean$AjcClosure5 extends AroundClosure {
    public WebViewGroupAnswerSituationBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewGroupAnswerSituationBean.writeQuestionId((WebViewGroupAnswerSituationBean) state[0], (String) state[1],
                (JoinPoint) state[2]);
        // The wrapped setter is void, so nothing meaningful is handed back to the advice.
        return null;
    }
}
