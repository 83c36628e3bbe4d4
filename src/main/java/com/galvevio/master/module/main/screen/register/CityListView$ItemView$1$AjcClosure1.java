/*
 * Closure for the row click join point: run takes the listener instance, the clicked view and the
 * join point from state and calls dispatchItemClick, returning null because onClick is void.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityListView$ItemView$1$AjcClosure1 extends AroundClosure {
    public CityListView$ItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CityListView$ItemView$1.dispatchItemClick((CityListView$ItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
