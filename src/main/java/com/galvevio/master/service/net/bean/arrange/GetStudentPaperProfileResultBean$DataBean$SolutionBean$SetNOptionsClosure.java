/*
 * Wraps the write of SolutionBean's n_options list for the around advice. setN_options packs the
 * bean, the list and the join point, and run stores the list reference when the advice proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetNOptionsClosure extends AroundClosure {
    public GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetNOptionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The raw List cast checks no element types. Whatever list the setter received is stored
        // by reference, without copying.
        GetStudentPaperProfileResultBean.DataBean.SolutionBean.setNOptionsBody((GetStudentPaperProfileResultBean.DataBean.SolutionBean) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
