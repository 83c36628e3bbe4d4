/*
 * Closure that the around advice runs to call handleActionButton of MultiPagerItemPersonView$9,
 * unpacking state in the order it was packed: listener, boxed button id, view, then join point.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemPersonView$9$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$9$AjcClosure1(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = this.state;
        MultiPagerItemPersonView$9.handleActionButton((MultiPagerItemPersonView$9)state[0],Conversions.intValue(state[1]),(View)state[2],(JoinPoint)state[3]);
        return ret;
    }
}
