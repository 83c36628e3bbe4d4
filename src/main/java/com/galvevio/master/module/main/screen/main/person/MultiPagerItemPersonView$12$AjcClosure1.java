/*
 * Holds the arguments that MultiPagerItemPersonView$12.onClick packs, so the SafeAspectJ around
 * advice can run the report click body through run.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$12$AjcClosure1 extends AroundClosure {

    public MultiPagerItemPersonView$12$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold listener, view and join point in onClick's packing order. The args
        // parameter is not read, and null is always returned.
        Object[] state = this.state;
        MultiPagerItemPersonView$12.openReport_aroundBody0((MultiPagerItemPersonView$12) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
