/*
 * Writes state[1] as the location of the StreetNumberBean at state[0] when the around advice
 * proceeds, then returns null. The array must keep the bean, value, JoinPoint order that
 * setLocation builds.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class StreetNumberBeanSetLocationClosure extends AroundClosure {
    public StreetNumberBeanSetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean.setLocationBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
