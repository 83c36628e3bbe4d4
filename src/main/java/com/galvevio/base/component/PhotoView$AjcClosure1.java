/*
 * Closure for the long-click listener setter: unpacks the view, the listener and the join point
 * from its state array and calls setOnLongClickListenerAdvice, returning null.
 */
package com.galvevio.base.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoView$AjcClosure1 extends AroundClosure {
    public PhotoView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView.setOnLongClickListenerAdvice((PhotoView) state[0], (View.OnLongClickListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
