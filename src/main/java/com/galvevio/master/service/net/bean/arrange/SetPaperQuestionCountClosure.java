/*
 * Supplies the proceed step for PaperBean.setQuestionCount's advice: run unboxes state[1] to the
 * int count, stores it on the bean from state[0], and returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetPaperQuestionCountClosure extends AroundClosure {
    public SetPaperQuestionCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.PaperBean.proceedSetQuestionCount((GetPaperGroupReportResultBean.DataBean.PaperBean) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
