/*
 * Writes state[1] into the AoisBean at state[0] when the around advice proceeds, then returns
 * null. run's args are ignored, so the value stored is the one setLocation packed.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class AoisBeanSetLocationClosure extends AroundClosure {
    public AoisBeanSetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.AoisBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.AoisBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.AoisBean.setLocationBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
