/*
 * Unpacks the array built by setTargetLocation (view, boxed x, boxed y, join point), unboxes both
 * coordinates with Conversions.intValue and calls applyTargetLocation; the array passed to run is
 * not read.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransformTextView$TargetLocationClosure extends AroundClosure {
    public TransformTextView$TargetLocationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TransformTextView.applyTargetLocation((TransformTextView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
