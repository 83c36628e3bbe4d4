/*
 * AspectJ around-closure that performs the real read of TestBookParseResult.detectVersionCode when
 * the advice proceeds.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DetectVersionCodeClosure extends AroundClosure
{
    public DetectVersionCodeClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // State holds the object, then the join point, as the getter packs them; args is unused
        // and the int is boxed for the Object return.
        return Conversions.intObject(TestBookParseResult.readDetectVersionCode((TestBookParseResult) state[0], (JoinPoint) state[1]));
    }
}
