/*
 * Lets AspectJ around advice resume a HeadViewContainer.a call from the argument array that the
 * constructor keeps as closure state.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$HeadViewContainer$AjcClosure5 extends AroundClosure {
    public SszSwipeRefreshLayout$HeadViewContainer$AjcClosure5(Object[] args) {
        super(args);
    }

    /**
     * Reads the stored state, not args: slot 0 must hold the container and slot 1 the JoinPoint.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SszSwipeRefreshLayout.HeadViewContainer.a((SszSwipeRefreshLayout.HeadViewContainer) state[0], (JoinPoint) state[1]);
        return null;
    }
}
