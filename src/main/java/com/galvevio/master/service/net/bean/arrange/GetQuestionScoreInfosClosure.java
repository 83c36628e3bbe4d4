/*
 * Supplies the proceed step for DataBean.getQuestionScoreInfos' advice: run reads the bean from
 * state[0] and returns its questionScoreInfos list as is, possibly null.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetQuestionScoreInfosClosure extends AroundClosure {
    public GetQuestionScoreInfosClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetPaperGroupReportResultBean.DataBean.proceedGetQuestionScoreInfos((GetPaperGroupReportResultBean.DataBean) state[0],
                (JoinPoint) state[1]);
    }
}
