/*
 * Writes state[1] as the direction of the StreetNumberBean at state[0] when the around advice
 * proceeds, and returns null. run's args are not read, so the stored value is always the one
 * setDirection captured.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class StreetNumberBeanSetDirectionClosure extends AroundClosure {
    public StreetNumberBeanSetDirectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean.setDirectionBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
