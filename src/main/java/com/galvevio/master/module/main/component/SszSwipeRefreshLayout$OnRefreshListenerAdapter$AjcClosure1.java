/*
 * Lets AspectJ around advice resume the OnRefreshListenerAdapter.a call that takes only the
 * adapter and a JoinPoint, using the argument array kept as closure state.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$OnRefreshListenerAdapter$AjcClosure1 extends AroundClosure {
    public SszSwipeRefreshLayout$OnRefreshListenerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Reads the stored state, not args, and discards any result by returning null.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SszSwipeRefreshLayout.OnRefreshListenerAdapter.a((SszSwipeRefreshLayout.OnRefreshListenerAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
