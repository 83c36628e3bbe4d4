/*
 * Closure that, when run, passes the listener, animation and join point that onAnimationEnd
 * captured to finishAnimationEnd.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$1$AjcClosure5 extends AroundClosure {
    public SszSwipeRefreshLayout$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {

        SszSwipeRefreshLayout$1.finishAnimationEnd((SszSwipeRefreshLayout$1)this.state[0], (Animation)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
