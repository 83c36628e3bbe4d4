/*
 * Closure for the location call: unpacks a view, an int array and the join point from its state
 * array and calls locationAdvice, returning null.
 */
package com.galvevio.base.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoView$AjcClosure13 extends AroundClosure {
    public PhotoView$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView.locationAdvice((View) state[0], (int[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
