/*
 * Supplies the proceed step for DataBean.setCheckSelectQuestion's advice: state holds bean, new
 * CheckSelectQuestion and join point, and run stores the value then returns null for the void
 * setter.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCheckSelectQuestionClosure extends AroundClosure {
    public SetCheckSelectQuestionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetPaperGroupReportResultBean.DataBean.proceedSetCheckSelectQuestion((GetPaperGroupReportResultBean.DataBean) state[0],
                (GetPaperGroupReportResultBean.DataBean.CheckSelectQuestion) state[1], (JoinPoint) state[2]);
        return null;
    }
}
