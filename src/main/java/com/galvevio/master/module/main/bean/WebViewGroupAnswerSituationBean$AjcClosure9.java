/*
 * Closure for setQuestionNo: run takes the bean, the boxed new number and the join point from
 * state, unboxes the number and stores it through writeQuestionNo.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewGroupAnswerSituationBean$AjcClosure9 extends AroundClosure {
    public WebViewGroupAnswerSituationBean$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds an Integer boxed by setQuestionNo, so intValue turns it back into the int
        // the field needs.
        WebViewGroupAnswerSituationBean.writeQuestionNo((WebViewGroupAnswerSituationBean) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
