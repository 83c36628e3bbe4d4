/*
 * Wraps the read of DataBean's question_no for the around advice. getQuestion_no packs the bean
 * and its join point into the state, and this closure reads the field when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperProfileResultBean$DataBean$GetQuestionNoClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$GetQuestionNoClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The body returns an int, which is boxed here because run must return an Object.
        // getQuestion_no unboxes it again before returning.
        return Conversions.intObject(GetStudentPaperProfileResultBean.DataBean.getQuestionNoBody((GetStudentPaperProfileResultBean.DataBean) state[0], (JoinPoint) state[1]));
    }
}
