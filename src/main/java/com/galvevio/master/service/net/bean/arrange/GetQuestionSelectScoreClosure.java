/*
 * Supplies the proceed step for DataBean.getQuestionSelectScore's advice: run calls
 * proceedGetQuestionSelectScore, which looks up type 1 through the wrapped getQuestionScoreByType,
 * and boxes the float result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetQuestionSelectScoreClosure extends AroundClosure {
    public GetQuestionSelectScoreClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.floatObject(GetPaperGroupReportResultBean.DataBean.proceedGetQuestionSelectScore((GetPaperGroupReportResultBean.DataBean) state[0],
                (JoinPoint) state[1]));
    }
}
