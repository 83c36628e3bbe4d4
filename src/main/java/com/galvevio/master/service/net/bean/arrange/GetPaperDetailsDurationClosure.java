/*
 * Supplies the proceed step for the around advice on PaperDetailsBean.getDuration: run reads the
 * bean and join point from the captured state and boxes the int duration, since run must return an
 * Object.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPaperDetailsDurationClosure extends AroundClosure {
    public GetPaperDetailsDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GetPaperGroupReportResultBean.DataBean.ExamDetailBean.PaperDetailsBean.proceedGetDuration((GetPaperGroupReportResultBean.DataBean.ExamDetailBean.PaperDetailsBean) state[0],
                (JoinPoint) state[1]));
    }
}
