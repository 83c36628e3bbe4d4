/*
 * Holds the arguments that MultiPagerItemPersonView$13.onClick packs, so the SafeAspectJ around
 * advice can run the settings click body through run.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$13$AjcClosure1 extends AroundClosure {

    public MultiPagerItemPersonView$13$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The listener, clicked view and join point sit in slots 0, 1 and 2, as onClick stored
        // them. run ignores its args and returns null.
        Object[] state = this.state;
        MultiPagerItemPersonView$13.openSettings_aroundBody0((MultiPagerItemPersonView$13) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
