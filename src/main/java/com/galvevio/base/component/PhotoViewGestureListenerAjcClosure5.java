/*
 * Closure that AspectJ around advice runs to reach flingAdvice. The saved state holds the
 * listener, two motion events, two floats boxed as objects and the join point, in that order; run
 * unboxes the floats with Conversions and boxes the boolean result.
 */
package com.galvevio.base.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewGestureListenerAjcClosure5 extends AroundClosure {

  public PhotoViewGestureListenerAjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.booleanObject(PhotoViewGestureListener.flingAdvice((PhotoViewGestureListener) state[0], (MotionEvent) state[1], (MotionEvent) state[2], org.aspectj.runtime.internal.Conversions.floatValue(state[3]), org.aspectj.runtime.internal.Conversions.floatValue(state[4]), (JoinPoint) state[5]));
  }
}
