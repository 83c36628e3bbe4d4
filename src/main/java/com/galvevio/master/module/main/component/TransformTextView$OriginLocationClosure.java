/*
 * Unpacks the array built by setOriginLocation (view, boxed x, boxed y, join point), unboxes both
 * coordinates with Conversions.intValue and calls applyOriginLocation; the array passed to run is
 * not read.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransformTextView$OriginLocationClosure extends AroundClosure {
    public TransformTextView$OriginLocationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TransformTextView.applyOriginLocation((TransformTextView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
