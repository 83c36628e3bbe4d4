/*
 * Lets an around advice proceed into RightActionViewGroup.buildItems, reading the group from
 * state[0] and its JoinPoint from state[1]. Unlike the ItemView closure, run declares Throwable,
 * so failures from buildItems pass up unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven RightActionViewGroup method.
 */
public class BuildItemsClosure extends AroundClosure {
    public BuildItemsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.RightActionViewGroup.buildItems((SolutionProcessMarkScreen.ContentView.RightActionViewGroup)state[0],
                (JoinPoint)state[1]);
        return null;
    }
}
