/*
 * Closure built by initSons whose run takes the visualizer and join point from its state array and
 * calls AmplitudeVisualizer.addSons.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AmplitudeVisualizerAddSonsClosure extends AroundClosure {
    public AmplitudeVisualizerAddSonsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AmplitudeVisualizer.addSons((AmplitudeVisualizer) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
