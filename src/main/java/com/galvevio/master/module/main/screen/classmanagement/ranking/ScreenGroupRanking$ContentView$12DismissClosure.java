/*
 * AspectJ closure that runs when the around advice proceeds. It casts state[0] to the listener,
 * state[1] to the View and state[2] to the JoinPoint, then calls
 * ScreenGroupRanking$ContentView$12.dismissDialog.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRanking$ContentView$12DismissClosure extends AroundClosure{

    public ScreenGroupRanking$ContentView$12DismissClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        ScreenGroupRanking$ContentView$12.dismissDialog((ScreenGroupRanking$ContentView$12)state[0],(View)state[1],(JoinPoint)state[2]);
        // Null is returned because dismissDialog is void.
        return null;
    }
}
