/*
 * Wraps a getCityRegions call as an AroundClosure. run() unpacks the state, city id and join point
 * and calls requestCityRegions, which makes the actual request.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectRegion$AjcClosure1 extends AroundClosure {
    public StateSelectRegion$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSelectRegion.requestCityRegions((StateSelectRegion) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
