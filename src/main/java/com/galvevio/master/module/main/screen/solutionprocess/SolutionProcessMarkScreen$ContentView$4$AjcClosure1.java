/*
 * Around closure for the fourth ContentView click listener. It unpacks the listener, View and
 * JoinPoint from state slots 0 to 2, runs dismissAndUploadRedoAnswer, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkScreen$ContentView$4$AjcClosure1 extends AroundClosure {
    public SolutionProcessMarkScreen$ContentView$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen$ContentView$4.dismissAndUploadRedoAnswer((SolutionProcessMarkScreen$ContentView$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
