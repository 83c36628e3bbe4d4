/*
 * Closure around touch handling: run casts state[0..2] to the view, the MotionEvent and the join
 * point, calls touchEventAdvice, and boxes its boolean with Conversions.booleanObject so the
 * Object-returning run can carry it.
 */
package com.galvevio.base.ui.fresco;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DraweeImageView$TouchEventClosure extends AroundClosure {
    public DraweeImageView$TouchEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        boolean handled = DraweeImageView.touchEventAdvice((DraweeImageView)state[0], (MotionEvent)state[1], (JoinPoint)state[2]);
        return Conversions.booleanObject(handled);
    }
}
