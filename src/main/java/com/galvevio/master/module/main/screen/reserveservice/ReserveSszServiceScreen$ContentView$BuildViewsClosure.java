/*
 * Wraps ContentView.buildViews as an around closure, so the SafeAspectJ advice around
 * ContentView.initComponent can run the view-building body.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReserveSszServiceScreen$ContentView$BuildViewsClosure extends AroundClosure {
    public ReserveSszServiceScreen$ContentView$BuildViewsClosure(Object[] bindings) {
        super(bindings);
    }

    @Override public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Casts follow the {view, JoinPoint} array that initComponent builds; buildViews is void,
        // so run returns null.
        ReserveSszServiceScreen.ContentView.buildViews(((ReserveSszServiceScreen.ContentView)state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
