/*
 * Lets AspectJ around advice proceed into singleTapUpAdvice: run casts the stored state back to
 * listener, event and join point, then boxes the boolean result so the advice can return it as an
 * Object.
 */
package com.galvevio.base.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewGestureListenerAjcClosure3 extends AroundClosure {

  public PhotoViewGestureListenerAjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.booleanObject(PhotoViewGestureListener.singleTapUpAdvice((PhotoViewGestureListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
  }
}
