/*
 * Wraps a long-press call for AspectJ around advice: the constructor keeps the argument array, and
 * run unpacks it into listener, event and join point before calling longPressAdvice.
 */
package com.galvevio.base.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewGestureListenerAjcClosure1 extends AroundClosure {

  public PhotoViewGestureListenerAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PhotoViewGestureListener.longPressAdvice((PhotoViewGestureListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]);
    return null;
  }
}
