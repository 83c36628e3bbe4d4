/*
 * Around closure for ContentView.initComponent: the view and its join point travel in the closure
 * state, and run passes them to buildComponents, which creates the list, then returns null for the
 * void method.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeMasteryTypeScreen$ContentView$AjcClosure1 extends AroundClosure {
    public ChangeMasteryTypeScreen$ContentView$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ChangeMasteryTypeScreen.ContentView view = (ChangeMasteryTypeScreen.ContentView)state[0];

        ChangeMasteryTypeScreen.ContentView.buildComponents(view, (JoinPoint)state[1]);
        return null;
    }
}
