/*
 * Carries onMeasure's two measure specs and its join point into the around advice; when run, it
 * measures the radar and lays it out through RadarView.measureView.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RadarView$MeasureClosure extends AroundClosure {

    public RadarView$MeasureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The slots hold the view, the boxed width spec, the boxed height spec and the join point;
        // Conversions.intValue unboxes the specs.
        Object[] state = this.state;
        ((RadarView) state[0]).measureView(Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
