/*
 * Supplies the proceed step for DataBean.getQuestionScoreByType's advice: state holds the bean,
 * the boxed type code and the join point in that order, and run unboxes the code, performs the
 * scan and boxes the float score.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetQuestionScoreByTypeClosure extends AroundClosure {
    public GetQuestionScoreByTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.floatObject(GetPaperGroupReportResultBean.DataBean.proceedGetQuestionScoreByType((GetPaperGroupReportResultBean.DataBean) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
