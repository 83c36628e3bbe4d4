/*
 * Stores state[1] as the direction of the RoadsBean at state[0] when the around advice proceeds,
 * and returns null because setDirection is void. run's args do not affect the value.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RoadsBeanSetDirectionClosure extends AroundClosure {
    public RoadsBeanSetDirectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadsBean.setDirectionBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
