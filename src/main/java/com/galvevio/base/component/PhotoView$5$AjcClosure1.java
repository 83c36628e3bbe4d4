/*
 * Closure for PhotoView$5's run: reads the runnable and join point from its state array and calls
 * runAdvice, returning null since run returns nothing.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoView$5$AjcClosure1 extends AroundClosure {
    public PhotoView$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView$5.runAdvice((PhotoView$5) state[0], (JoinPoint) state[1]);
        return null;
    }
}
