/*
 * Reads a RoadsBean's location once the around advice proceeds, taking the bean from state[0] and
 * the JoinPoint from state[1] as RoadsBean.getLocation packs them. run's args are ignored.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RoadsBeanGetLocationClosure extends AroundClosure {
    public RoadsBeanGetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean.getLocationBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
