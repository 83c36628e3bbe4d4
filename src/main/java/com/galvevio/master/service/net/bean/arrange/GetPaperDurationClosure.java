/*
 * Supplies the proceed step for the around advice on PaperBean.getDuration: run takes the bean and
 * join point from state and boxes the int result, which PaperBean.getDuration later unboxes.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPaperDurationClosure extends AroundClosure {
    public GetPaperDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GetPaperGroupReportResultBean.DataBean.PaperBean.proceedGetDuration((GetPaperGroupReportResultBean.DataBean.PaperBean) state[0],
                (JoinPoint) state[1]));
    }
}
