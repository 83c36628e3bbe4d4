/*
 * Wraps the pending view building as an AspectJ around closure; run casts state[0] to the view and
 * state[1] to the join point, then calls buildViews.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkBottomOperaViewBuildViewsClosure extends AroundClosure
{
    public SolutionProcessMarkBottomOperaViewBuildViewsClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkBottomOperaView.buildViews((SolutionProcessMarkBottomOperaView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
