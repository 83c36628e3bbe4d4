/*
 * Lets around advice run the rotate-button click: state holds the click listener, the clicked view
 * and the join point, in that order, and run passes them to preventFastDoubleClick and returns
 * null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessDetailScreen$ContentView$1$RotateClickClosure extends AroundClosure {
    public SolutionProcessDetailScreen$ContentView$1$RotateClickClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;

        SolutionProcessDetailScreen$ContentView$1.preventFastDoubleClick((SolutionProcessDetailScreen$ContentView$1)state[0],(View) state[1],((JoinPoint) state[2]));
        return null;
    }
}
