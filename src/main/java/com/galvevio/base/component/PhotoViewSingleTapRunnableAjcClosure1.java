/*
 * Closure through which AspectJ around advice reaches logInfoAndDispatchClick: run casts the saved
 * runnable and join point back and returns null.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewSingleTapRunnableAjcClosure1 extends AroundClosure {

  public PhotoViewSingleTapRunnableAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PhotoViewSingleTapRunnable.logInfoAndDispatchClick((PhotoViewSingleTapRunnable) state[0], (JoinPoint) state[1]);
    return null;
  }
}
