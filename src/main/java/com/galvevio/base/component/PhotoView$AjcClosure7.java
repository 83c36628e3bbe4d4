/*
 * Closure for refresh: reads the view and join point from its state array, calls refreshAdvice and
 * returns null because that method returns nothing.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoView$AjcClosure7 extends AroundClosure {
    public PhotoView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView.refreshAdvice((PhotoView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
