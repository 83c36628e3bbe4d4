/*
 * Wraps the read of DataBean's question_type for the around advice. getQuestion_type packs the
 * bean and its join point into the state, and this closure reads the field when the advice
 * proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperProfileResultBean$DataBean$GetQuestionTypeClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$GetQuestionTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The int result is boxed so it can pass through the advice as an Object. getQuestion_type
        // unboxes it with Conversions.intValue.
        return Conversions.intObject(GetStudentPaperProfileResultBean.DataBean.getQuestionTypeBody((GetStudentPaperProfileResultBean.DataBean) state[0], (JoinPoint) state[1]));
    }
}
