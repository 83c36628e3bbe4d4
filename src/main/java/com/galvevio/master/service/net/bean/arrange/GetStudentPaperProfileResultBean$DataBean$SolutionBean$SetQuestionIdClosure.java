/*
 * Wraps the write of SolutionBean's question_id for the around advice. SolutionBean's
 * setQuestion_id packs the bean, the id and the join point, and run stores the id when the advice
 * proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetQuestionIdClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // This calls the SolutionBean body, not DataBean's method of the same name, so index 0
        // must hold a SolutionBean.
        GetStudentPaperProfileResultBean.DataBean.SolutionBean.setQuestionIdBody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
