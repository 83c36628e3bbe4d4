/*
 * Closure that, when run, passes the listener, animation and join point that onAnimationStart
 * captured to handleAnimationStart of SszSwipeRefreshLayout$4.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$4$AjcClosure1 extends AroundClosure {
    public SszSwipeRefreshLayout$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // Ignores args and casts state slots 0 to 2 in the order the listener filled them.
        SszSwipeRefreshLayout$4.handleAnimationStart((SszSwipeRefreshLayout$4)this.state[0], (Animation)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
