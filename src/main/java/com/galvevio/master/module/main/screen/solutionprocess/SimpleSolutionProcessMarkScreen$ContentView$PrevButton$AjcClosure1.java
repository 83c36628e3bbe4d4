/*
 * Defers PrevButton.onPrevClicked for around advice; the state array holds the button and its join
 * point.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$PrevButton$AjcClosure1 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$PrevButton$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts throw ClassCastException if the caller packs the slots in another order.
        SimpleSolutionProcessMarkScreen.ContentView.PrevButton.onPrevClicked((SimpleSolutionProcessMarkScreen.ContentView.PrevButton) state[0], (JoinPoint) state[1]);
        return null;
    }

}
