/*
 * Defers an InnerAdapter.onBindViewHolder call for around advice, keeping the adapter, the
 * ImageViewHolder, an int argument and the join point in its state array.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$InnerAdapter$AjcClosure3 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$InnerAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the boxed int, which Conversions.intValue unboxes. run returns null because
        // nothing from the bind call is passed back.
        SimpleSolutionProcessMarkScreen.ContentView.InnerAdapter.onBindViewHolder((SimpleSolutionProcessMarkScreen.ContentView.InnerAdapter) state[0], (SimpleSolutionProcessMarkScreen.ContentView.ImageViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

}
