/*
 * AspectJ around-closure that performs the real read of
 * TestBookParseResult.detectFillingRegionWidth when the advice proceeds.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DetectFillingRegionWidthClosure extends AroundClosure
{
    public DetectFillingRegionWidthClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // State holds the object, then the join point, in the order the getter packs them; args is
        // unused and the int is boxed because run returns Object.
        return Conversions.intObject(TestBookParseResult.readDetectFillingRegionWidth((TestBookParseResult) state[0], (JoinPoint) state[1]));
    }
}
