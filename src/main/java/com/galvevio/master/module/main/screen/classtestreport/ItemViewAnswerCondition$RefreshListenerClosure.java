/*
 * Carries a refresh event into the SafeAspectJ around advice, and runs refreshBody when the advice
 * proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$RefreshListenerClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$RefreshListenerClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args )
    {
         Object[] state = this.state;
        // State is (listener, join point), as built in onRefresh.
        ItemViewAnswerCondition$RefreshListener.refreshBody((ItemViewAnswerCondition$RefreshListener)state[0], (JoinPoint)state[1]); return null;
    }
}
