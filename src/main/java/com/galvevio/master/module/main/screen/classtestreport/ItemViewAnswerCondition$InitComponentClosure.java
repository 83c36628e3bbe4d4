/*
 * Carries the owning view's component setup into the SafeAspectJ around advice, and runs
 * initComponentBody when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$InitComponentClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$InitComponentClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args )
    {
         Object[] state = this.state;
        // State is (view, join point), as built in initComponent.
        ItemViewAnswerCondition.initComponentBody((ItemViewAnswerCondition)state[0], (JoinPoint)state[1]); return null;
    }
}
