/*
 * Supplies the proceed step for DataBean.setQuestionScoreInfos' advice: run stores the list from
 * state[1] on the bean from state[0] and returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetQuestionScoreInfosClosure extends AroundClosure {
    public SetQuestionScoreInfosClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.proceedSetQuestionScoreInfos((GetPaperGroupReportResultBean.DataBean) state[0],
                (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
