/*
 * Closure that, when run, passes the listener, animator and join point it captured to
 * handleAnimationEnd of SszSwipeRefreshLayout$6.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$6$AjcClosure1 extends AroundClosure {
    public SszSwipeRefreshLayout$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // Ignores args and casts state slots 0 to 2 in the order the listener filled them.
        SszSwipeRefreshLayout$6.handleAnimationEnd((SszSwipeRefreshLayout$6)this.state[0], (Animator)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
