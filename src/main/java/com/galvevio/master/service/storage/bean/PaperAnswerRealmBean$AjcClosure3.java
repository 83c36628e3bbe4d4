/*
 * Closure that the setQuestionNo around-advice runs to store a new questionNo on the bean through
 * writeQuestionNo.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperAnswerRealmBean$AjcClosure3 extends AroundClosure {
    public PaperAnswerRealmBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state array is {bean, boxed questionNo, joinPoint}, matching the args array in
        // setQuestionNo, so the value at index 1 is unboxed before the write.
        PaperAnswerRealmBean.writeQuestionNo((PaperAnswerRealmBean) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        // A void setter has no result to hand back, so run gives the advice null.
        return null;
    }
}
