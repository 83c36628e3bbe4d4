/*
 * Stores state[1] as the PoisBean's direction when the around advice proceeds, and returns null. A
 * reordered state array would make the String cast at index 1 throw ClassCastException.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class PoisBeanSetDirectionClosure extends AroundClosure {
    public PoisBeanSetDirectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        GetGaodeGeocodeResultBean.RegeocodeBean.PoisBean outerObj = (GetGaodeGeocodeResultBean.RegeocodeBean.PoisBean) state[0];
        GetGaodeGeocodeResultBean.RegeocodeBean.PoisBean.setDirectionBody(outerObj, (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
