/*
 * Supplies the proceed step for the around advice on DataBean.getCheckSelectQuestion: run casts
 * state[0] to the bean and state[1] to the join point and returns its stored CheckSelectQuestion.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCheckSelectQuestionClosure extends AroundClosure {
    public GetCheckSelectQuestionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetPaperGroupReportResultBean.DataBean.proceedGetCheckSelectQuestion((GetPaperGroupReportResultBean.DataBean) state[0],
                (JoinPoint) state[1]);
    }
}
