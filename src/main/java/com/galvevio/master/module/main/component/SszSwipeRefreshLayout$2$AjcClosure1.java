/*
 * Closure that, when run, unboxes the captured interpolated time and passes it, with the
 * transformation and join point, to applyExpand of SszSwipeRefreshLayout$2.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Transformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$2$AjcClosure1 extends AroundClosure {
    public SszSwipeRefreshLayout$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {

        // Conversions.floatValue turns the Float boxed in slot 1 back into a primitive float.
        SszSwipeRefreshLayout$2.applyExpand((SszSwipeRefreshLayout$2)this.state[0], Conversions.floatValue(this.state[1]), (Transformation)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
