/*
 * Around-closure that SafeAspectJ runs to execute the real createNavigationBar body, returning the
 * close-icon navigation bar it builds.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionSelectMainActionBarCreateNavigationBarClosure extends AroundClosure
{
    public QuestionSelectMainActionBarCreateNavigationBarClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        // Index 0 holds the bar and index 1 the join point, in the order createNavigationBar
        // packed them.
        Object[] state = this.state;
        QuestionSelectMainActionBar questionSelectMainActionBar = (QuestionSelectMainActionBar)state[0];
        JoinPoint jp = (JoinPoint)state[1];
        return QuestionSelectMainActionBar.createCloseNavigationBar(questionSelectMainActionBar, jp);
    }
}
