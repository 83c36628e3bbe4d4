/*
 * Wraps the read of SolutionBean's option_c for the around advice. getOption_c builds this closure
 * from the bean and its join point, and run returns the field when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionCClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionCClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The state is ordered bean then join point, as getOption_c packs it. A different order
        // would fail these casts.
        return GetStudentPaperProfileResultBean.DataBean.SolutionBean.getOptionCBody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (JoinPoint) state[1]);
    }
}
