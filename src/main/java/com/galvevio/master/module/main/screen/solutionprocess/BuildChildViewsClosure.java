/*
 * Lets an around advice proceed into ItemView.buildChildViews. The caller packs the target
 * ItemView at state[0] and its JoinPoint at state[1], and run unpacks them in that order, ignoring
 * args and returning null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ItemView method.
 */
public class BuildChildViewsClosure extends AroundClosure {
    public BuildChildViewsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.RightActionViewGroup.ItemView.buildChildViews((SolutionProcessMarkScreen.ContentView.RightActionViewGroup.ItemView)state[0],
                (JoinPoint)state[1]);
        return null;
    }
}
