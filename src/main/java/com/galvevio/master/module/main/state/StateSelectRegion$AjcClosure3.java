/*
 * Holds an updateCityRegionsDisplay call for the around advice. run() casts the stored state,
 * region data and join point back to their types and calls notifyCityRegionsUpdated, returning
 * null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectRegion$AjcClosure3 extends AroundClosure {
    public StateSelectRegion$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSelectRegion.notifyCityRegionsUpdated((StateSelectRegion) state[0], (GetCityRegionsResultBean.DataBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
