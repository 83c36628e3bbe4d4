/*
 * Holds the arguments that MultiPagerItemPersonView$14.onClick packs, so the SafeAspectJ around
 * advice can run the configurable-link click body through run.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$14$AjcClosure1 extends AroundClosure {

    public MultiPagerItemPersonView$14$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the listener, clicked view and join point, in onClick's order. run does
        // not read its args and returns null.
        Object[] state = this.state;
        MultiPagerItemPersonView$14.openCenterConfigLink_aroundBody0((MultiPagerItemPersonView$14) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
