/*
 * Reads a RegeocodeBean's addressComponent when the around advice proceeds, taking the bean from
 * state[0] and the JoinPoint from state[1]. The result is null if the field was never set.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RegeocodeBeanGetAddressComponentClosure extends AroundClosure {
    public RegeocodeBeanGetAddressComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.getAddressComponentBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
