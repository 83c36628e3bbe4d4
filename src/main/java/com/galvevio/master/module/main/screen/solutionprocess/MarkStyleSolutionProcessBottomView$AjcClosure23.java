/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * createAllWrongBg.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure23 extends AroundClosure
{

    public MarkStyleSolutionProcessBottomView$AjcClosure23(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object obj = state[0];
        JoinPoint joinpoint = (JoinPoint)state[1];
        // The result is returned as is; run's own args parameter is never read.
        return MarkStyleSolutionProcessBottomView.createAllWrongBg((MarkStyleSolutionProcessBottomView)obj, joinpoint);
    }
}
