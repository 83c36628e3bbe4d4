/*
 * Holds the arguments that MultiPagerItemPersonView$1.onClick packs, so the SafeAspectJ around
 * advice can run the recommend-to-friend click body through run.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$1$AjcClosure1 extends AroundClosure {

    public MultiPagerItemPersonView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state keeps the order onClick packed it in: listener at 0, clicked view at 1, join point
        // at 2. The args passed to run are ignored, and run always returns null.
        Object[] state = this.state;
        MultiPagerItemPersonView$1.recommendToFriend_aroundBody0((MultiPagerItemPersonView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
