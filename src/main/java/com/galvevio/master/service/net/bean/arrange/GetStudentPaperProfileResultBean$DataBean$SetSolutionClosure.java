/*
 * Wraps the write of DataBean's solution reference for the around advice. setSolution packs the
 * bean, the SolutionBean and the join point, and run assigns the reference unchanged.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SetSolutionClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SetSolutionClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The SolutionBean at index 1 may be null, and a null is stored as is. Null is returned
        // because the setter yields nothing.
        GetStudentPaperProfileResultBean.DataBean.setSolutionBody((GetStudentPaperProfileResultBean.DataBean) state[0], (GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
