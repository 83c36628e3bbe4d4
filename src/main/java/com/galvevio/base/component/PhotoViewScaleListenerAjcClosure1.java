/*
 * Closure through which AspectJ around advice reaches applyScale: run casts the saved listener,
 * detector and join point back and boxes the boolean so the advice can return it.
 */
package com.galvevio.base.component;

import android.view.ScaleGestureDetector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewScaleListenerAjcClosure1 extends AroundClosure {

  public PhotoViewScaleListenerAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.booleanObject(PhotoViewScaleListener.applyScale((PhotoViewScaleListener) state[0], (ScaleGestureDetector) state[1], (JoinPoint) state[2]));
  }
}
