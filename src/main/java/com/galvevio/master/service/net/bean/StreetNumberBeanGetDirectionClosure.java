/*
 * Reads a StreetNumberBean's direction when the around advice proceeds. The bean is cast from
 * state[0] and the JoinPoint from state[1], matching StreetNumberBean.getDirection, and any args
 * given to run are ignored.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class StreetNumberBeanGetDirectionClosure extends AroundClosure {
    public StreetNumberBeanGetDirectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean.StreetNumberBean.getDirectionBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
