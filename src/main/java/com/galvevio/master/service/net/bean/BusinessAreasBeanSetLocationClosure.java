/*
 * Writes the string at state[1] into the BusinessAreasBean at state[0] when the around advice
 * proceeds, and returns null. run's args are not read, so the advice cannot change the stored
 * value through proceed.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class BusinessAreasBeanSetLocationClosure extends AroundClosure {
    public BusinessAreasBeanSetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.BusinessAreasBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.BusinessAreasBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.BusinessAreasBean.setLocationBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
