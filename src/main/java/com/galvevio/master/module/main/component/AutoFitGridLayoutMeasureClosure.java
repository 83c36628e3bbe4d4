/*
 * Holds the arguments of one onMeasure call, and the advice runs AutoFitGridLayout.measureGrid
 * through it.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AutoFitGridLayoutMeasureClosure extends AroundClosure
{
    public AutoFitGridLayoutMeasureClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The indices follow the array built in AutoFitGridLayout.onMeasure.
        AutoFitGridLayout.measureGrid((AutoFitGridLayout) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
