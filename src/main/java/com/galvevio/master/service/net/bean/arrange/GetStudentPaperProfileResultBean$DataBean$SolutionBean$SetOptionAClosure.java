/*
 * Wraps the write of SolutionBean's option_a for the around advice. setOption_a packs the bean,
 * the new string and the join point, and run assigns it when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionAClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionAClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The order is bean, value, join point, matching setOption_a. Null is returned because the
        // setter yields nothing.
        GetStudentPaperProfileResultBean.DataBean.SolutionBean.setOptionABody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
