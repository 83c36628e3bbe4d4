/*
 * Closure for the around-advice on StudentMatchModel.getPhoneMatchStudentBean. run returns the
 * bean from readPhoneMatchStudent, using state[0] as the model and state[1] as the join point.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPhoneMatchClosure extends AroundClosure
{
    public GetPhoneMatchClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return StudentMatchModel.readPhoneMatchStudent((StudentMatchModel) state[0], (JoinPoint) state[1]);
    }
}
