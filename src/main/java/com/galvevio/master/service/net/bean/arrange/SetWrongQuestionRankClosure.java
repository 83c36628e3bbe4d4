/*
 * Supplies the proceed step for DataBean.setWrongQuestionRank's advice: run stores the list from
 * state[1] on the bean from state[0] and returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetWrongQuestionRankClosure extends AroundClosure {
    public SetWrongQuestionRankClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.proceedSetWrongQuestionRank((GetPaperGroupReportResultBean.DataBean) state[0],
                (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
