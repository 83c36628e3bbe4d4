/*
 * Writes state[1] as the location of the RoadintersBean at state[0] when the around advice
 * proceeds, and returns null. state must follow the bean, value, JoinPoint order that setLocation
 * builds.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RoadintersBeanSetLocationClosure extends AroundClosure {
    public RoadintersBeanSetLocationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean.setLocationBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
