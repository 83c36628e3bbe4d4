/*
 * Closure for canScroll: unpacks the view, an int unboxed with Conversions.intValue and the join
 * point, calls canScrollAdvice and boxes its boolean result for the aspect.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoView$AjcClosure11 extends AroundClosure {
    public PhotoView$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(PhotoView.canScrollAdvice((PhotoView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
