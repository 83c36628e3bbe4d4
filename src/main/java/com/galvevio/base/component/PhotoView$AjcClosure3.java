/*
 * Closure for measuring: unpacks the view and two ints unboxed with Conversions.intValue, plus the
 * join point, then calls measureAdvice and returns null since it returns nothing.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoView$AjcClosure3 extends AroundClosure {
    public PhotoView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView.measureAdvice((PhotoView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
