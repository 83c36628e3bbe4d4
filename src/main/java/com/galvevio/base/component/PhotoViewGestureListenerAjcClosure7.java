/*
 * Closure that AspectJ around advice runs to reach scrollAdvice, unpacking listener, two motion
 * events, two boxed floats and the join point from the saved state. Unlike its siblings, run is
 * declared to throw Throwable, and it boxes the boolean result.
 */
package com.galvevio.base.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewGestureListenerAjcClosure7 extends AroundClosure {

  public PhotoViewGestureListenerAjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.booleanObject(PhotoViewGestureListener.scrollAdvice((PhotoViewGestureListener) state[0], (MotionEvent) state[1], (MotionEvent) state[2], org.aspectj.runtime.internal.Conversions.floatValue(state[3]), org.aspectj.runtime.internal.Conversions.floatValue(state[4]), (JoinPoint) state[5]));
  }
}
