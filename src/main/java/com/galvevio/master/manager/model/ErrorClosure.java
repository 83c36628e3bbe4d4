/*
 * Bridges the around-advice on FixingAnswersSubscriber.onError to handleError. It reads the
 * subscriber, throwable and join point from state indexes 0 to 2, in the order onError packs them,
 * and returns null.
 */
package com.galvevio.master.manager.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorClosure extends AroundClosure
{
    public ErrorClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        FixingAnswersSubscriber.handleError((FixingAnswersSubscriber) state[0], (Throwable) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
