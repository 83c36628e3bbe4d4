/*
 * Closure built by setSonsColor; run unboxes the color from state position 1 and returns what
 * applySonsColor returns, the visualizer itself.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AmplitudeVisualizerApplySonsColorClosure extends AroundClosure {
    public AmplitudeVisualizerApplySonsColorClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return AmplitudeVisualizer.applySonsColor((AmplitudeVisualizer) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
    }
}
