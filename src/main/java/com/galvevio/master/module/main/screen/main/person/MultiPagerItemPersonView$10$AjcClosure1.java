/*
 * Holds the arguments that MultiPagerItemPersonView$10.onClick packs, so the SafeAspectJ around
 * advice can run the class-management click body through run.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$10$AjcClosure1 extends AroundClosure {

    public MultiPagerItemPersonView$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots follow onClick's packing order: listener, clicked view, join point. The args
        // given to run are unused, and the result is always null.
        Object[] state = this.state;
        MultiPagerItemPersonView$10.openClassManager_aroundBody0((MultiPagerItemPersonView$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
