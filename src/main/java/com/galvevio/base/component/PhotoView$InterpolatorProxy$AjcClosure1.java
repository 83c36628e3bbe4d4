/*
 * Closure for InterpolatorProxy: unpacks the proxy, the input float via Conversions.floatValue and
 * the join point, calls interpolationAdvice and boxes the interpolated float so the aspect can
 * return it.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoView$InterpolatorProxy$AjcClosure1 extends AroundClosure {
    public PhotoView$InterpolatorProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.floatObject(PhotoView.InterpolatorProxy.interpolationAdvice((PhotoView.InterpolatorProxy) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
