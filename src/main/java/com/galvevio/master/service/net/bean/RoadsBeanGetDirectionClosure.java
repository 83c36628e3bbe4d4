/*
 * Reads a RoadsBean's direction when the around advice proceeds. state[0] is the bean and state[1]
 * the JoinPoint, in the order RoadsBean.getDirection builds, and run's args are ignored.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RoadsBeanGetDirectionClosure extends AroundClosure {
    public RoadsBeanGetDirectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean) state[0];
        return GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean.getDirectionBody(outerObj, (org.aspectj.lang.JoinPoint) state[1]);
    }
}
