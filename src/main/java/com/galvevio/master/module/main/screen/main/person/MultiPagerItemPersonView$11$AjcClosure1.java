/*
 * Holds the arguments that MultiPagerItemPersonView$11.onClick packs, so the SafeAspectJ around
 * advice can run the rating click body through run.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$11$AjcClosure1 extends AroundClosure {

    public MultiPagerItemPersonView$11$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 2 hold the listener, the clicked view and the join point, in onClick's order.
        // The args given to run are ignored, and run returns null.
        Object[] state = this.state;
        MultiPagerItemPersonView$11.openRating_aroundBody0((MultiPagerItemPersonView$11) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
