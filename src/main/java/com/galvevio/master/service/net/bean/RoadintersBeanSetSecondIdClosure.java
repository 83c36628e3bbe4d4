/*
 * Writes state[1] into the secondId of the RoadintersBean at state[0] when the around advice
 * proceeds, returning null. The JoinPoint at state[2] is passed through to the body method.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RoadintersBeanSetSecondIdClosure extends AroundClosure {
    public RoadintersBeanSetSecondIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean.setSecondIdBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
