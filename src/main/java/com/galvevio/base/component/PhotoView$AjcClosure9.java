/*
 * Closure for canScrollSelf: unpacks the view, a float via Conversions.floatValue and the join
 * point, calls canScrollSelfAdvice and boxes the boolean result for the aspect.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoView$AjcClosure9 extends AroundClosure {
    public PhotoView$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PhotoView.canScrollSelfAdvice((PhotoView) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
