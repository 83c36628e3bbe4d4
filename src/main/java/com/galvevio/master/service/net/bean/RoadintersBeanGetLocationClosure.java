/*
 * Reads a RoadintersBean's location when the around advice proceeds, with the bean at state[0] and
 * the JoinPoint at state[1] as RoadintersBean.getLocation arranges. run's args are not read.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RoadintersBeanGetLocationClosure extends AroundClosure {
    public RoadintersBeanGetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean.getLocationBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
