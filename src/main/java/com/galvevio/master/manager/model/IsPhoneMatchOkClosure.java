/*
 * Closure for the around-advice on StudentMatchModel.isPhoneMatchOk. run calls
 * hasPhoneMatchStudent with the model in state[0] and the join point in state[1], boxing the
 * boolean so that isPhoneMatchOk can unbox it.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsPhoneMatchOkClosure extends AroundClosure
{
    public IsPhoneMatchOkClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return Conversions.booleanObject(StudentMatchModel.hasPhoneMatchStudent((StudentMatchModel) state[0],
                (JoinPoint) state[1]));
    }
}
