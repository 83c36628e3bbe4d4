/*
 * Supplies the proceed step for DataBean.setCheckFillQuestion's advice: state holds bean, new
 * FillQuestion and join point, and run stores the value then returns null because the wrapped
 * setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCheckFillQuestionClosure extends AroundClosure {
    public SetCheckFillQuestionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.proceedSetCheckFillQuestion((GetPaperGroupReportResultBean.DataBean) state[0],
                (GetPaperGroupReportResultBean.DataBean.FillQuestion) state[1], (JoinPoint) state[2]);
        return null;
    }
}
