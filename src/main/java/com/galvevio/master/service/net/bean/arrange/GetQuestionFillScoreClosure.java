/*
 * Supplies the proceed step for DataBean.getQuestionFillScore's advice: run calls
 * proceedGetQuestionFillScore, which looks up type 2 through the wrapped getQuestionScoreByType,
 * and boxes the float, passing any Throwable on.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetQuestionFillScoreClosure extends AroundClosure {
    public GetQuestionFillScoreClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.floatObject(GetPaperGroupReportResultBean.DataBean.proceedGetQuestionFillScore((GetPaperGroupReportResultBean.DataBean) state[0],
                (JoinPoint) state[1]));
    }
}
