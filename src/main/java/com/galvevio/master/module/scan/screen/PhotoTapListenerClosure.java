/*
 * Carries the listener, the two boxed tap ratios and the join point into the around advice. run
 * unboxes state[1] and state[2] back to floats with Conversions.floatValue before calling
 * PhotoTapListener.onSingleTapBody.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoTapListenerClosure extends AroundClosure {
    public PhotoTapListenerClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoTapListener.onSingleTapBody((PhotoTapListener) state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
