/*
 * Lets around advice run ItemView's view setup: state holds the item view and then its join point,
 * and run calls ItemView.buildViews with those two, ignoring its own arguments, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessDetailScreen$ContentView$ItemView$BuildViewsClosure extends AroundClosure {
    public SolutionProcessDetailScreen$ContentView$ItemView$BuildViewsClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;

        SolutionProcessDetailScreen.ContentView.ItemView.buildViews((SolutionProcessDetailScreen.ContentView.ItemView)state[0],((JoinPoint) state[1]));
        return null;
    }
}
