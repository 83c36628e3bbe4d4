/*
 * Closure built by makeSonsSleep(int); run unboxes the index from state position 1 and calls
 * AmplitudeVisualizer.sleepSon, which ignores -1.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AmplitudeVisualizerSleepSonClosure extends AroundClosure {
    public AmplitudeVisualizerSleepSonClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AmplitudeVisualizer.sleepSon((AmplitudeVisualizer) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
