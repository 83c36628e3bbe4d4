/*
 * Closure that, when run, passes the update listener, the ValueAnimator and the join point it
 * captured to applyAnimatedValue of SszSwipeRefreshLayout$5.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$5$AjcClosure1 extends AroundClosure {
    public SszSwipeRefreshLayout$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {

        SszSwipeRefreshLayout$5.applyAnimatedValue((SszSwipeRefreshLayout$5)this.state[0], (ValueAnimator)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
