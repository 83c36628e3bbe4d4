/*
 * Closure that the getQuestionNo around-advice runs to read the stored questionNo from the bean
 * through readQuestionNo.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperAnswerRealmBean$AjcClosure1 extends AroundClosure {
    public PaperAnswerRealmBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state array is {bean, joinPoint}, in the order getQuestionNo builds it. The int
        // result is boxed because run must return an Object.
        return Conversions.intObject(PaperAnswerRealmBean.readQuestionNo((PaperAnswerRealmBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
