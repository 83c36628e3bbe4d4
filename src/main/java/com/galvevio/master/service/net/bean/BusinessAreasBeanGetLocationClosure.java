/*
 * Reads a BusinessAreasBean's location when the around advice proceeds, taking the bean from
 * state[0] and the JoinPoint from state[1] as BusinessAreasBean.getLocation packs them. run's args
 * are never read.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class BusinessAreasBeanGetLocationClosure extends AroundClosure {
    public BusinessAreasBeanGetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.BusinessAreasBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.BusinessAreasBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.BusinessAreasBean.getLocationBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
