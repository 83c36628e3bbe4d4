/*
 * Wraps getSummaryQuestionNumber for the aspect: when run, it reads the field through
 * getSummaryQuestionNumberBody and returns it boxed.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetSummaryQuestionNumberClosure extends AroundClosure {

    public GetSummaryQuestionNumberClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads the state captured at construction, not the run argument; index 0 must hold the bean
     * and index 1 the join point.
     */
    @Override
    public Object run(Object[] state) {
        GetStudentPaperRecordsResultBean.DataBean.PapersBean result = (GetStudentPaperRecordsResultBean.DataBean.PapersBean) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        return Conversions.intObject(GetStudentPaperRecordsResultBean.DataBean.PapersBean.getSummaryQuestionNumberBody(result, joinPoint));
    }
}
