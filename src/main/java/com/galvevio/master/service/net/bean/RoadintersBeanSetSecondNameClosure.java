/*
 * Writes state[1] into the secondName of the RoadintersBean at state[0] when the around advice
 * proceeds, and returns null. A null state[1] is stored as null, since nothing on this path checks
 * it.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class RoadintersBeanSetSecondNameClosure extends AroundClosure {
    public RoadintersBeanSetSecondNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.RoadintersBean.setSecondNameBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
