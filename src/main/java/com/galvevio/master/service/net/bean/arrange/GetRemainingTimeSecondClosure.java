/*
 * Supplies the proceed step for RemainingTimeBean.getSecond's advice: run reads the bean and join
 * point from the captured state and boxes the int second value, since run must return an Object.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetRemainingTimeSecondClosure extends AroundClosure {
    public GetRemainingTimeSecondClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GetPaperGroupReportResultBean.DataBean.ExamDetailBean.RemainingTimeBean.proceedGetSecond((GetPaperGroupReportResultBean.DataBean.ExamDetailBean.RemainingTimeBean) state[0],
                (JoinPoint) state[1]));
    }
}
