/*
 * Passes onMeasure's arguments into SafeAspectJ's around advice. run reads the view, the width
 * spec, the height spec and the join point by index, unboxes the two specs with
 * Conversions.intValue, and calls applyMeasureSpecs.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScaleableLine$AjcClosure1 extends AroundClosure {
    public ScaleableLine$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScaleableLine.applyMeasureSpecs((ScaleableLine) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
