/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * applyMarkTextNormal.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure27 extends AroundClosure
{

    public MarkStyleSolutionProcessBottomView$AjcClosure27(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object obj = state[0];
        JoinPoint joinpoint = (JoinPoint)state[1];
        MarkStyleSolutionProcessBottomView.applyMarkTextNormal((MarkStyleSolutionProcessBottomView)obj, joinpoint);
        // Run always returns null, so the caller gets no value back from this path.
        return null;
    }
}
