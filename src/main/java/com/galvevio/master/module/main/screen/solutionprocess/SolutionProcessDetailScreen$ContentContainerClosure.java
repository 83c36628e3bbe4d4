/*
 * Lets around advice run buildContent: state holds the screen and then its join point, and run
 * ignores its own arguments, passes those two on and returns the view that buildContent builds.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessDetailScreen$ContentContainerClosure extends AroundClosure {
    public SolutionProcessDetailScreen$ContentContainerClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;

        return SolutionProcessDetailScreen.buildContent((SolutionProcessDetailScreen)state[0],((JoinPoint) state[1]));
    }
}
