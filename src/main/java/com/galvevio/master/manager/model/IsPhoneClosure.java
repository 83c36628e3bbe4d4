/*
 * Closure for the around-advice on StudentMatchModel.isPhone. run passes the model, id, phone and
 * join point from state indexes 0 to 3 to phoneEquals and boxes the boolean result for the aspect.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsPhoneClosure extends AroundClosure
{
    public IsPhoneClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return Conversions.booleanObject(StudentMatchModel.phoneEquals((StudentMatchModel) state[0],
                (String) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
