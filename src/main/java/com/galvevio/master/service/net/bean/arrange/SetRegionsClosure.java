/*
 * Supplies the proceed step for ExamDetailBean.setRegions' advice: run stores the list from
 * state[1] on the bean from state[0] and returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRegionsClosure extends AroundClosure {
    public SetRegionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.ExamDetailBean.proceedSetRegions((GetPaperGroupReportResultBean.DataBean.ExamDetailBean) state[0],
                (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
