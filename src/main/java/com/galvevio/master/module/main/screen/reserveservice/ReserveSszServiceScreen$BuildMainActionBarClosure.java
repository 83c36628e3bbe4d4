/*
 * Wraps the static ReserveSszServiceScreen.buildMainActionBar as an around closure, so
 * SafeAspectJ's advice can run it and get back the action bar it returns.
 */
package com.galvevio.master.module.main.screen.reserveservice;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReserveSszServiceScreen$BuildMainActionBarClosure extends AroundClosure {
    public ReserveSszServiceScreen$BuildMainActionBarClosure(Object[] bindings) {
        super(bindings);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the screen and slot 1 the JoinPoint, matching the array createMainActionBar
        // passes; args is not used.
        return ReserveSszServiceScreen.buildMainActionBar(((ReserveSszServiceScreen)state[0]), ((JoinPoint) state[1]));
    }
}
