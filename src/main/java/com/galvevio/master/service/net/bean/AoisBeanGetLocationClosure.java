/*
 * Reads an AoisBean's location when the around advice proceeds. state[0] must be the bean and
 * state[1] its JoinPoint, the order AoisBean.getLocation uses, and run's args are ignored.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class AoisBeanGetLocationClosure extends AroundClosure {
    public AoisBeanGetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.AoisBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.AoisBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.AoisBean.getLocationBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
