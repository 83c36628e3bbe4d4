/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * startAllWrongAnimation.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure39 extends AroundClosure
{

    public MarkStyleSolutionProcessBottomView$AjcClosure39(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object obj = state[0];
        JoinPoint joinpoint = (JoinPoint)state[1];
        MarkStyleSolutionProcessBottomView.startAllWrongAnimation((MarkStyleSolutionProcessBottomView)obj, joinpoint);
        // Null is returned regardless of what the call does.
        return null;
    }
}
