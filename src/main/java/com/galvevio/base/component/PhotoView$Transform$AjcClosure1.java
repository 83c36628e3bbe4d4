/*
 * Closure for Transform's run: reads the transform and the join point from its state array, calls
 * runAdvice and returns null since run returns nothing.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoView$Transform$AjcClosure1 extends AroundClosure {
    public PhotoView$Transform$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView.Transform.runAdvice((PhotoView.Transform) state[0], (JoinPoint) state[1]);
        return null;
    }
}
