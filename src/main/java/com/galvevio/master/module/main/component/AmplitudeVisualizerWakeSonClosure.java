/*
 * Closure built by wakeupSon; run unboxes the float value and index from state positions 1 and 2,
 * calls AmplitudeVisualizer.wakeSon, and lets its Throwable propagate.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AmplitudeVisualizerWakeSonClosure extends AroundClosure {
    public AmplitudeVisualizerWakeSonClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        AmplitudeVisualizer.wakeSon((AmplitudeVisualizer) this.state[0], Conversions.floatValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
