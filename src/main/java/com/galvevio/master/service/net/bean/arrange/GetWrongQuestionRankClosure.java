/*
 * Supplies the proceed step for DataBean.getWrongQuestionRank's advice: run reads the bean and
 * join point from state and returns the bean's wrongQuestionRank list reference.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetWrongQuestionRankClosure extends AroundClosure {
    public GetWrongQuestionRankClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetPaperGroupReportResultBean.DataBean.proceedGetWrongQuestionRank((GetPaperGroupReportResultBean.DataBean) state[0],
                (JoinPoint) state[1]);
    }
}
