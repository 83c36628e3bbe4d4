/*
 * Stores the AddressComponentBean at state[1] into the RegeocodeBean at state[0] when the around
 * advice proceeds, and returns null. If setAddressComponent's array order changed, the cast at
 * index 1 would throw ClassCastException.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RegeocodeBeanSetAddressComponentClosure extends AroundClosure {
    public RegeocodeBeanSetAddressComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.setAddressComponentBody(outerObj, (GetGaodeGeocodeResultBean.RegeocodeBean.AddressComponentBean) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
