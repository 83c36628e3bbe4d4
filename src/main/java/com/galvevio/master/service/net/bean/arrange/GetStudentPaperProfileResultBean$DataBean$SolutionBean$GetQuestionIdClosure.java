/*
 * Wraps the read of SolutionBean's own question_id, which is separate from DataBean's.
 * getQuestion_id on SolutionBean builds this closure, and run returns the field when the advice
 * proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetQuestionIdClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // It targets SolutionBean.getQuestionIdBody, not the DataBean method of the same name, so
        // the cast at index 0 must be to SolutionBean.
        return GetStudentPaperProfileResultBean.DataBean.SolutionBean.getQuestionIdBody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (JoinPoint) state[1]);
    }
}
