/*
 * Runs SolutionProcessMarkScreen.showShareDialog as an around closure. State holds the screen, a
 * boxed int unboxed by Conversions.intValue, the View, and the JoinPoint, in that order; run
 * returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure7 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.showShareDialog((SolutionProcessMarkScreen) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
