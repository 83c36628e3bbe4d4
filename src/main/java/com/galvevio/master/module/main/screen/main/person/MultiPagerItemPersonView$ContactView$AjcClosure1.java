/*
 * Closure that the around advice calls to run ContactView's static buildLayout body, casting state
 * index 0 to the ContactView and index 1 to its join point; it returns null.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$ContactView$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$ContactView$AjcClosure1(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = (Object[])this.state;
        MultiPagerItemPersonView.ContactView.buildLayout((MultiPagerItemPersonView.ContactView)state[0],(JoinPoint)state[1]);
        return ret;
    }
}
