/*
 * Wraps the read of DataBean's question_id for the around advice. getQuestion_id fills the state
 * array, and this closure does the read when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$GetQuestionIdClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$GetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Index 0 holds the bean and index 1 the join point, the order in which getQuestion_id
        // packs them.
        return GetStudentPaperProfileResultBean.DataBean.getQuestionIdBody((GetStudentPaperProfileResultBean.DataBean) state[0], (JoinPoint) state[1]);
    }
}
