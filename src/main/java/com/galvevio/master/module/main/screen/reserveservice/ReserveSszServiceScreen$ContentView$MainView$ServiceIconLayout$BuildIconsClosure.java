/*
 * Wraps ServiceIconLayout.buildIcons as an around closure, so the SafeAspectJ advice around
 * ServiceIconLayout.initComponent can run the body that adds the three icon items.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReserveSszServiceScreen$ContentView$MainView$ServiceIconLayout$BuildIconsClosure extends AroundClosure {
    public ReserveSszServiceScreen$ContentView$MainView$ServiceIconLayout$BuildIconsClosure(Object[] bindings) {
        super(bindings);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the {layout, JoinPoint} array captured at construction and ignores args; returns
        // null because buildIcons returns nothing.
        ReserveSszServiceScreen.ContentView.MainView.ServiceIconLayout.buildIcons(((ReserveSszServiceScreen.ContentView.MainView.ServiceIconLayout)state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
