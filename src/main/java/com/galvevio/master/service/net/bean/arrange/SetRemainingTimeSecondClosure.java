/*
 * Supplies the proceed step for RemainingTimeBean.setSecond's advice: run unboxes state[1] to the
 * int second value, stores it on the bean from state[0], and returns null; its args parameter is
 * not read.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetRemainingTimeSecondClosure extends AroundClosure {
    public SetRemainingTimeSecondClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.ExamDetailBean.RemainingTimeBean.proceedSetSecond((GetPaperGroupReportResultBean.DataBean.ExamDetailBean.RemainingTimeBean) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
