/*
 * Around closure for ItemView's component setup: run takes the row view and join point from the
 * state and calls buildLayout, which creates the title and check views that the constructor styles
 * afterwards.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeMasteryTypeScreen$ContentView$ItemView$AjcClosure1 extends AroundClosure {
    public ChangeMasteryTypeScreen$ContentView$ItemView$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ChangeMasteryTypeScreen.ContentView.ItemView view = (ChangeMasteryTypeScreen.ContentView.ItemView)state[0];
        ChangeMasteryTypeScreen.ContentView.ItemView.buildLayout(view, (JoinPoint)state[1]);
        return null;
    }
}
