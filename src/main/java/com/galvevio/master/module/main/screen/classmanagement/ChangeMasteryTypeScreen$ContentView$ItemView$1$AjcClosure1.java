/*
 * Around closure for the row click listener's onClick: the state holds the listener, the clicked
 * View and the join point in that order, and run forwards all three to handleClick, which asks the
 * adapter to select the row.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeMasteryTypeScreen$ContentView$ItemView$1$AjcClosure1 extends AroundClosure {
    public ChangeMasteryTypeScreen$ContentView$ItemView$1$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ChangeMasteryTypeScreen$ContentView$ItemView$1 listener = (ChangeMasteryTypeScreen$ContentView$ItemView$1)state[0];
        ChangeMasteryTypeScreen$ContentView$ItemView$1.handleClick(listener, (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
