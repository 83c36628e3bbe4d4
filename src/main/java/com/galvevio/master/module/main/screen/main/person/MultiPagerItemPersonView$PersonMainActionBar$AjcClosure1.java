/*
 * Closure that runs PersonMainActionBar.buildNavigationBar for the around advice and returns that
 * method's result instead of null, so the advice can hand the built bar back to the caller.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$PersonMainActionBar$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$PersonMainActionBar$AjcClosure1(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = (Object[])this.state;
        ret = MultiPagerItemPersonView.PersonMainActionBar.buildNavigationBar((MultiPagerItemPersonView.PersonMainActionBar)state[0],(JoinPoint)state[1]);
        return ret;
    }
}
