/*
 * Closure that the setQuestionType around-advice runs to store a new questionType on the bean
 * through writeQuestionType.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperAnswerRealmBean$AjcClosure7 extends AroundClosure {
    public PaperAnswerRealmBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state array is {bean, boxed questionType, joinPoint}, as setQuestionType lays it
        // out, so index 1 is unboxed before the store.
        PaperAnswerRealmBean.writeQuestionType((PaperAnswerRealmBean) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        // There is no setter result, so the advice receives null.
        return null;
    }
}
