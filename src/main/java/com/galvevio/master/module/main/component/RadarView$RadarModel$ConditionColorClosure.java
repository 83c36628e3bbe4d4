/*
 * Runs RadarModel's colour lookup inside the around advice that getConditionColor starts, and
 * returns the colour as an object.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RadarView$RadarModel$ConditionColorClosure extends AroundClosure {

    public RadarView$RadarModel$ConditionColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The int colour is boxed with Conversions.intObject because run returns Object;
        // getConditionColor unboxes it again with Conversions.intValue.
        Object[] state = this.state;
        return Conversions.intObject(RadarView.RadarModel.computeConditionColor((RadarView.RadarModel) state[0], (JoinPoint) state[1]));
    }
}
