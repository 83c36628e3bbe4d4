/*
 * Lets the around-advice on FixingAnswersSubscriber.onCompleted proceed into handleCompleted.
 * state[0] is the subscriber and state[1] the join point. run returns null because the wrapped
 * method is void.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompletedClosure extends AroundClosure
{
    public CompletedClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        FixingAnswersSubscriber.handleCompleted((FixingAnswersSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
