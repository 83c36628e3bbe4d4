/*
 * Closure for size changes: unpacks the view, four ints unboxed with Conversions.intValue and the
 * join point, in that order from the state array, then calls sizeChangedAdvice and returns null.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoView$AjcClosure5 extends AroundClosure {
    public PhotoView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView.sizeChangedAdvice((PhotoView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
