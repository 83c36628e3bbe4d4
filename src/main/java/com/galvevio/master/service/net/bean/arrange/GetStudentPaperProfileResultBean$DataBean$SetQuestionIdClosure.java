/*
 * Wraps the write of DataBean's question_id for the around advice. setQuestion_id packs the bean,
 * the new id and the join point, and run stores the id when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SetQuestionIdClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The state order is bean, value, join point, matching setQuestion_id. Null is returned
        // because the setter has no result.
        GetStudentPaperProfileResultBean.DataBean.setQuestionIdBody((GetStudentPaperProfileResultBean.DataBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
