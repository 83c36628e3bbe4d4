/*
 * Wraps the read of DataBean's solution reference for the around advice. getSolution builds the
 * closure, and run returns the stored SolutionBean, or null if none was set.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$GetSolutionClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$GetSolutionClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The bean sits at index 0 and the join point at index 1, the order getSolution packs them
        // in.
        return GetStudentPaperProfileResultBean.DataBean.getSolutionBody((GetStudentPaperProfileResultBean.DataBean) state[0], (JoinPoint) state[1]);
    }
}
