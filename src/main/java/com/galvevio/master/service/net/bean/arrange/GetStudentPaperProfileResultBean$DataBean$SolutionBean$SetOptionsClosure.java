/*
 * Wraps the write of SolutionBean's options string for the around advice. setOptions packs the
 * bean, the new string and the join point, and run assigns it when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionsClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The order is bean, value, join point, matching setOptions. Null is returned because the
        // setter yields nothing.
        GetStudentPaperProfileResultBean.DataBean.SolutionBean.setOptionsBody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
