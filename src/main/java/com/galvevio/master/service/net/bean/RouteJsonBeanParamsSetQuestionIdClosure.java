/*
 * Params.setQuestionId uses this closure with state {params, questionId, join point}; run casts
 * the three entries, calls setQuestionIdImpl and returns null, since the setter has no value to
 * give back.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RouteJsonBeanParamsSetQuestionIdClosure extends AroundClosure{
    public RouteJsonBeanParamsSetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        RouteJsonBean.Params.setQuestionIdImpl((com.galvevio.master.service.net.bean.RouteJsonBean.Params) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
