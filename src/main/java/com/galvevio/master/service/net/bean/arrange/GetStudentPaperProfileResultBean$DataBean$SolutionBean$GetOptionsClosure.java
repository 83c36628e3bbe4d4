/*
 * Wraps the read of SolutionBean's options string for the around advice. getOptions builds this
 * closure from the bean and its join point, and run returns the field when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionsClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The state is ordered bean then join point, as getOptions packs it. A different order
        // would fail these casts.
        return GetStudentPaperProfileResultBean.DataBean.SolutionBean.getOptionsBody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (JoinPoint) state[1]);
    }
}
