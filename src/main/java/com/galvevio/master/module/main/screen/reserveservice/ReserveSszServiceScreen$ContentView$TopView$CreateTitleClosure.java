/*
 * Wraps TopView.createTitle as an around closure, so the SafeAspectJ advice around
 * TopView.initComponent can run the body that creates the title TextView.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReserveSszServiceScreen$ContentView$TopView$CreateTitleClosure extends AroundClosure {
    public ReserveSszServiceScreen$ContentView$TopView$CreateTitleClosure(Object[] bindings) {
        super(bindings);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the TopView and slot 1 the JoinPoint, as built in TopView.initComponent;
        // returns null since createTitle is void.
        ReserveSszServiceScreen.ContentView.TopView.createTitle(((ReserveSszServiceScreen.ContentView.TopView)state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
