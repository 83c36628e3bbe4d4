/*
 * Holds the arguments of one onLayout call and, when the advice proceeds, unpacks them to run
 * AutoFitGridLayout.layoutChildren.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AutoFitGridLayoutLayoutClosure extends AroundClosure
{
    public AutoFitGridLayoutLayoutClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The indices follow the array built in onLayout, and the boxed values are unboxed back to
        // primitives.
        AutoFitGridLayout.layoutChildren((AutoFitGridLayout) state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
