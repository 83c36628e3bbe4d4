/*
 * Around-closure that runs the real initViews body for the action bar. It reads the bar and the
 * join point from state indexes 0 and 1, and returns null because the method is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionSelectMainActionBarInitComponentClosure extends AroundClosure
{
    public QuestionSelectMainActionBarInitComponentClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        QuestionSelectMainActionBar.initComponent((QuestionSelectMainActionBar)state[0], (JoinPoint)state[1]);
        return null;
    }
}
