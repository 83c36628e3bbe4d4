/*
 * Carries a scroll-to-top request into the SafeAspectJ around advice, and runs returnTopBody when
 * the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  ItemViewAnswerCondition$ReturnTopClosure extends AroundClosure
{
    public  ItemViewAnswerCondition$ReturnTopClosure(Object[] args){ super(args); }
    @Override
    public Object run( Object[] args )
    {
         Object[] state = this.state;
        // State is (view, join point), matching onReturnTop.
        ItemViewAnswerCondition.returnTopBody((ItemViewAnswerCondition)state[0], (JoinPoint)state[1]); return null;
    }
}
