/*
 * Closure built by sleepAllSons whose run passes the visualizer and join point held in its state
 * array to AmplitudeVisualizer.sleepOtherSons.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AmplitudeVisualizerSleepOtherSonsClosure extends AroundClosure {
    public AmplitudeVisualizerSleepOtherSonsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AmplitudeVisualizer.sleepOtherSons((AmplitudeVisualizer) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
