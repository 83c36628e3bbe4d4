/*
 * Wraps the read of SolutionBean's n_options list for the around advice. getN_options packs the
 * bean and its join point, and run returns the stored list reference when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetNOptionsClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetNOptionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The same list object held by the bean is returned, so changes a caller makes to it show
        // in the bean.
        return GetStudentPaperProfileResultBean.DataBean.SolutionBean.getNOptionsBody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (JoinPoint) state[1]);
    }
}
