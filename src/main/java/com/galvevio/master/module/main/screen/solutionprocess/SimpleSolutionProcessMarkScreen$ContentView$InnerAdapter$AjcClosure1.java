/*
 * Holds the arguments of an InnerAdapter.onCreateViewHolder call so that around advice can proceed
 * with it later and receive the created holder.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$InnerAdapter$AjcClosure1 extends AroundClosure {
    public SimpleSolutionProcessMarkScreen$ContentView$InnerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument travels boxed in slot 2 and is unboxed by Conversions.intValue. The
        // result is returned, so proceed hands it back.
        return SimpleSolutionProcessMarkScreen.ContentView.InnerAdapter.onCreateViewHolder((SimpleSolutionProcessMarkScreen.ContentView.InnerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }

}
