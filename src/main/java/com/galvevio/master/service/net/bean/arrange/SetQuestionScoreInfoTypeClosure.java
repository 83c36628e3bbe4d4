/*
 * Supplies the proceed step for QuestionScoreInfo.setQuestionType's advice: run unboxes state[1]
 * to the type code, stores it on the info from state[0], and returns null; its args parameter is
 * not read.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetQuestionScoreInfoTypeClosure extends AroundClosure {
    public SetQuestionScoreInfoTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.QuestionScoreInfo.proceedSetQuestionType((GetPaperGroupReportResultBean.DataBean.QuestionScoreInfo) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
