/*
 * Supplies the proceed step for DataBean.getQuestionOpenScore's advice: run calls
 * proceedGetQuestionOpenScore, which looks up type 3 through the wrapped getQuestionScoreByType,
 * and boxes the float, passing any Throwable on.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetQuestionOpenScoreClosure extends AroundClosure {
    public GetQuestionOpenScoreClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.floatObject(GetPaperGroupReportResultBean.DataBean.proceedGetQuestionOpenScore((GetPaperGroupReportResultBean.DataBean) state[0],
                (JoinPoint) state[1]));
    }
}
