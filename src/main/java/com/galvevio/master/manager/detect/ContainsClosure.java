/*
 * Carries the state of an OpenGlBlackList.contains call into the around-advice. When the advice
 * proceeds, run reads the list, model and join point from state indexes 0 to 2 and boxes the
 * result of doContains.
 */
package com.galvevio.master.manager.detect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContainsClosure extends AroundClosure
{
    public ContainsClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return Conversions.booleanObject(OpenGlBlackList.doContains((OpenGlBlackList) state[0], (String) state[1],
                (JoinPoint) state[2]));
    }
}
