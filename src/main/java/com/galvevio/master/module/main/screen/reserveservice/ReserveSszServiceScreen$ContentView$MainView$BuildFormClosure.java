/*
 * Wraps MainView.buildForm as an around closure, so the SafeAspectJ advice around
 * MainView.initComponent can run the form-building body.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReserveSszServiceScreen$ContentView$MainView$BuildFormClosure extends AroundClosure {
    public ReserveSszServiceScreen$ContentView$MainView$BuildFormClosure(Object[] bindings) {
        super(bindings);
    }

    @Override public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 must be the MainView and slot 1 the JoinPoint, the order used in initComponent;
        // the body is void, so run returns null.
        ReserveSszServiceScreen.ContentView.MainView.buildForm(((ReserveSszServiceScreen.ContentView.MainView)state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
