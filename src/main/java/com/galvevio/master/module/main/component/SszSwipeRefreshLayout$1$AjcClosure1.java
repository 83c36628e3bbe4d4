/*
 * Closure that, when run, passes the listener, animation and join point that onAnimationStart
 * captured to clearAnimatingOnStart.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$1$AjcClosure1 extends AroundClosure {
    public SszSwipeRefreshLayout$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // Ignores args and casts state slots 0 to 2 in the order the listener filled them.
        SszSwipeRefreshLayout$1.clearAnimatingOnStart((SszSwipeRefreshLayout$1)this.state[0], (Animation)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
