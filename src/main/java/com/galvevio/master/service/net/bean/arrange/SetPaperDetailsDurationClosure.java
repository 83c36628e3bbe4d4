/*
 * Supplies the proceed step for PaperDetailsBean.setDuration's advice: run unboxes state[1] to the
 * int duration, stores it on the bean from state[0], and returns null; its args parameter is not
 * read.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetPaperDetailsDurationClosure extends AroundClosure {
    public SetPaperDetailsDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.ExamDetailBean.PaperDetailsBean.proceedSetDuration((GetPaperGroupReportResultBean.DataBean.ExamDetailBean.PaperDetailsBean) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
