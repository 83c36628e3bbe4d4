/*
 * Closure for RotateGestureDetector touch handling: unpacks the detector, the MotionEvent and the
 * join point from its state array, calls touchEventAdvice and returns null as it has no result.
 */
package com.galvevio.base.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoView$RotateGestureDetector$AjcClosure1 extends AroundClosure {
    public PhotoView$RotateGestureDetector$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoView.RotateGestureDetector.touchEventAdvice((PhotoView.RotateGestureDetector) state[0], (MotionEvent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
