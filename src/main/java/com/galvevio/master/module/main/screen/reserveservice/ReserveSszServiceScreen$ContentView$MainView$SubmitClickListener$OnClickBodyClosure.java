/*
 * Wraps SubmitClickListener.onClickBody as an around closure, so the SafeAspectJ advice around
 * onClick can run the click body with the listener and the tapped view.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener$OnClickBodyClosure extends AroundClosure {
    public ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener$OnClickBodyClosure(Object[] bindings) {
        super(bindings);
    }

    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        // This closure carries three slots instead of two: listener, tapped View, then JoinPoint,
        // the exact order onClick puts them in; a different order would fail the casts.
        ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener.onClickBody(((ReserveSszServiceScreen$ContentView$MainView$SubmitClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
