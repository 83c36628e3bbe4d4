/*
 * Closure through which AspectJ around advice reaches onScaleEndAdvice: run casts the saved
 * listener, detector and join point back and returns null, as the callback is void.
 */
package com.galvevio.base.component;

import android.view.ScaleGestureDetector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewScaleListenerAjcClosure5 extends AroundClosure {

  public PhotoViewScaleListenerAjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PhotoViewScaleListener.onScaleEndAdvice((PhotoViewScaleListener) state[0], (ScaleGestureDetector) state[1], (JoinPoint) state[2]);
    return null;
  }
}
