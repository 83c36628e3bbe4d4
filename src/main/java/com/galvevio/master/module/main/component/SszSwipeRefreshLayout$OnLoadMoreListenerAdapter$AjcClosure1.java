/*
 * Lets AspectJ around advice resume the OnLoadMoreListenerAdapter.a call that takes only the
 * adapter and a JoinPoint, using the argument array kept as closure state.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$OnLoadMoreListenerAdapter$AjcClosure1 extends AroundClosure {
    public SszSwipeRefreshLayout$OnLoadMoreListenerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Reads the stored state, not args, and discards any result by returning null.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SszSwipeRefreshLayout.OnLoadMoreListenerAdapter.a((SszSwipeRefreshLayout.OnLoadMoreListenerAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
