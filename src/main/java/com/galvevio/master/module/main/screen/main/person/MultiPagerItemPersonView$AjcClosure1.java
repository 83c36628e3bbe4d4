/*
 * Closure that the around advice runs to call MultiPagerItemPersonView.buildLayout, reading the
 * view from state index 0 and its join point from index 1; it returns null.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$AjcClosure1(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) throws Throwable {
        Object ret = null;
        Object[] state = (Object[])this.state;
        MultiPagerItemPersonView.buildLayout((MultiPagerItemPersonView)state[0],(JoinPoint)state[1]);
        return ret;
    }
}
