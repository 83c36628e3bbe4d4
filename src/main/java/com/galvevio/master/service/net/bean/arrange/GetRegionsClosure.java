/*
 * Supplies the proceed step for ExamDetailBean.getRegions' advice: run reads the bean from
 * state[0] and the join point from state[1] and returns the bean's regions list reference.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRegionsClosure extends AroundClosure {
    public GetRegionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetPaperGroupReportResultBean.DataBean.ExamDetailBean.proceedGetRegions((GetPaperGroupReportResultBean.DataBean.ExamDetailBean) state[0],
                (JoinPoint) state[1]);
    }
}
