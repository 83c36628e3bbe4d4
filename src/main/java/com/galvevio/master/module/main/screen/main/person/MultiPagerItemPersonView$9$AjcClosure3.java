/*
 * Closure that runs openMessageCenter of MultiPagerItemPersonView$9 when the around advice
 * proceeds, with the listener at state index 0 and the join point at index 1.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$9$AjcClosure3 extends AroundClosure {
    public MultiPagerItemPersonView$9$AjcClosure3(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = this.state;
        MultiPagerItemPersonView$9.openMessageCenter((MultiPagerItemPersonView$9)state[0],(JoinPoint)state[1]);
        return ret;
    }
}
