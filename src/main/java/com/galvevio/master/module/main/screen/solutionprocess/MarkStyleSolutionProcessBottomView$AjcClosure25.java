/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * applyMarkTextSelected.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure25 extends AroundClosure
{

    public MarkStyleSolutionProcessBottomView$AjcClosure25(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object obj = state[0];
        JoinPoint joinpoint = (JoinPoint)state[1];
        MarkStyleSolutionProcessBottomView.applyMarkTextSelected((MarkStyleSolutionProcessBottomView)obj, joinpoint);
        // Any result of the call is dropped and run gives null.
        return null;
    }
}
