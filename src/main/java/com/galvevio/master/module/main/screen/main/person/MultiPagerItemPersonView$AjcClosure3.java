/*
 * Closure that runs MultiPagerItemPersonView.applyVersionState for the around advice. Index 1 of
 * state holds a boxed boolean that Conversions.booleanValue unwraps, and index 2 holds the join
 * point.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemPersonView$AjcClosure3 extends AroundClosure {
    public MultiPagerItemPersonView$AjcClosure3(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = (Object[])this.state;
        MultiPagerItemPersonView.applyVersionState((MultiPagerItemPersonView)state[0],Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
        return ret;
    }
}
