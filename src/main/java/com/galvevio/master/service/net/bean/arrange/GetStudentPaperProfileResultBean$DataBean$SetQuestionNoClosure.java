/*
 * Wraps the write of DataBean's question_no for the around advice. setQuestion_no stores a boxed
 * int in the state, and run unboxes it and assigns the field when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperProfileResultBean$DataBean$SetQuestionNoClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SetQuestionNoClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[1] before setQuestionNoBody stores it; for example,
        // Integer 7 becomes 7.
        GetStudentPaperProfileResultBean.DataBean.setQuestionNoBody((GetStudentPaperProfileResultBean.DataBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
