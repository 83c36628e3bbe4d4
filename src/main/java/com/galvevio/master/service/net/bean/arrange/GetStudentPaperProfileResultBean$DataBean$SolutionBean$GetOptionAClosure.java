/*
 * Wraps the read of SolutionBean's option_a for the around advice. getOption_a builds this closure
 * from the bean and its join point, and run returns the field when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionAClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionAClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The state is ordered bean then join point, as getOption_a packs it. A different order
        // would fail these casts.
        return GetStudentPaperProfileResultBean.DataBean.SolutionBean.getOptionABody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (JoinPoint) state[1]);
    }
}
