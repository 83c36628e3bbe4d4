/*
 * Params.getQuestionId uses this closure with state {params, join point}; run casts both entries
 * from state, not from its args parameter, and returns getQuestionIdImpl's result.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RouteJsonBeanParamsGetQuestionIdClosure extends AroundClosure{
    public RouteJsonBeanParamsGetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return RouteJsonBean.Params.getQuestionIdImpl((com.galvevio.master.service.net.bean.RouteJsonBean.Params) state[0], (org.aspectj.lang.JoinPoint) state[1]
        );
    }
}
