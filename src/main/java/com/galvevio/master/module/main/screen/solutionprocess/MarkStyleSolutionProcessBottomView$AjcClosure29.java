/*
 * Keeps a view and a join point in its state array; run casts them back and calls
 * resetAllWrongButton.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure29 extends AroundClosure
{

    public MarkStyleSolutionProcessBottomView$AjcClosure29(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        // state[0] must hold a MarkStyleSolutionProcessBottomView or the cast throws
        // ClassCastException.
        Object obj = state[0];
        JoinPoint joinpoint = (JoinPoint)state[1];
        MarkStyleSolutionProcessBottomView.resetAllWrongButton((MarkStyleSolutionProcessBottomView)obj, joinpoint);
        return null;
    }
}
