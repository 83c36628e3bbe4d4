/*
 * Closure that the getQuestionType around-advice runs to read the stored questionType from the
 * bean through readQuestionType.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperAnswerRealmBean$AjcClosure5 extends AroundClosure {
    public PaperAnswerRealmBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state array is {bean, joinPoint}, built in that order by getQuestionType. The int is
        // boxed because run returns an Object.
        return Conversions.intObject(PaperAnswerRealmBean.readQuestionType((PaperAnswerRealmBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
