/*
 * Wraps the write of DataBean's question_type for the around advice. setQuestion_type stores a
 * boxed int in the state, and run unboxes it and assigns the field when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperProfileResultBean$DataBean$SetQuestionTypeClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SetQuestionTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // state[1] was boxed by setQuestion_type. Unboxing it here lets the primitive body method
        // take it, so Integer 2 is stored as 2.
        GetStudentPaperProfileResultBean.DataBean.setQuestionTypeBody((GetStudentPaperProfileResultBean.DataBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
