/*
 * Holds the arguments of a MultiPagerItemPersonView$15 method, so the SafeAspectJ around advice
 * can run handleUpdateState through run.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemPersonView$15$AjcClosure1 extends AroundClosure {

    public MultiPagerItemPersonView$15$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 1 holds an int boxed as an Object, and Conversions.intValue turns it back into an
        // int. Slot 2 is a String, and slot 3 is the join point. Unlike the click closures, run
        // declares throws Throwable, so a failure in the body passes through unchanged.
        MultiPagerItemPersonView$15.handleUpdateState((MultiPagerItemPersonView$15) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
