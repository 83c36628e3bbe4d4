/*
 * Closure that runs trackScanLoginHint of the dialog button listener once the around advice
 * proceeds. State index 0 is the listener and index 1 is the join point, and the closure returns
 * null.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$PersonNavigationBar$1$1$1$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$PersonNavigationBar$1$1$1$AjcClosure1(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = this.state;
        MultiPagerItemPersonView$PersonNavigationBar$1$1$1.trackScanLoginHint((MultiPagerItemPersonView$PersonNavigationBar$1$1$1)state[0],(JoinPoint)state[1]);
        return ret;
    }
}
