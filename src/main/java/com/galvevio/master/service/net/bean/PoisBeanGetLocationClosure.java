/*
 * Reads a PoisBean's location once the around advice proceeds. Index 0 of state holds the bean and
 * index 1 the JoinPoint, as PoisBean.getLocation arranges, and run's args have no effect.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class PoisBeanGetLocationClosure extends AroundClosure {
    public PoisBeanGetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.PoisBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.PoisBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.PoisBean.getLocationBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
