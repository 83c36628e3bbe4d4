/*
 * Wraps setSummaryQuestionNumber for the aspect: when run, it unboxes the new value and writes it
 * through setSummaryQuestionNumberBody.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetSummaryQuestionNumberClosure extends AroundClosure {

    public SetSummaryQuestionNumberClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        GetStudentPaperRecordsResultBean.DataBean.PapersBean result = (GetStudentPaperRecordsResultBean.DataBean.PapersBean) this.state[0];
        // The value sits at index 1, between the bean at index 0 and the join point at index 2, as
        // the setter packs it.
        int summaryQuestionNumber = Conversions.intValue(this.state[1]);
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        GetStudentPaperRecordsResultBean.DataBean.PapersBean.setSummaryQuestionNumberBody(result, summaryQuestionNumber, joinPoint);
        // Returns null because the wrapped setter is void and discards the aspect's result.
        return null;
    }
}
