/*
 * Around-closure for the logout listener: run ignores its args parameter and calls
 * MultiPagerItemPersonView$2.onLogoutClick with the listener, view and join point held in state
 * slots 0, 1 and 2.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: MultiPagerItemPersonView */
public class MultiPagerItemPersonView$2$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemPersonView$2.onLogoutClick((MultiPagerItemPersonView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
