/*
 * Supplies the proceed step for QuestionScoreInfo.getQuestionType's advice: run reads the info and
 * join point from state and returns the stored type code boxed, which getQuestionType then
 * unboxes.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetQuestionScoreInfoTypeClosure extends AroundClosure {
    public GetQuestionScoreInfoTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GetPaperGroupReportResultBean.DataBean.QuestionScoreInfo.proceedGetQuestionType((GetPaperGroupReportResultBean.DataBean.QuestionScoreInfo) state[0],
                (JoinPoint) state[1]));
    }
}
