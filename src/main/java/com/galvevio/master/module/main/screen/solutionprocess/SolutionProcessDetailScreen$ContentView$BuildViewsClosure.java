/*
 * Lets around advice run ContentView's view setup: state holds the view and then its join point,
 * and run calls ContentView.buildViews with them, returns null and passes on anything it throws.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessDetailScreen$ContentView$BuildViewsClosure extends AroundClosure {
    public SolutionProcessDetailScreen$ContentView$BuildViewsClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;

        SolutionProcessDetailScreen.ContentView.buildViews((SolutionProcessDetailScreen.ContentView)state[0],((JoinPoint) state[1]));
        return null;
    }
}
