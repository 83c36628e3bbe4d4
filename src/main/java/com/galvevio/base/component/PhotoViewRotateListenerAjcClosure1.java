package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewRotateListenerAjcClosure1 extends AroundClosure {

  public PhotoViewRotateListenerAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Reads the values captured at construction and ignores the args parameter. The order must
    // match the array built in onRotate.
    Object[] state = this.state;
    PhotoViewRotateListener.applyRotation((PhotoViewRotateListener) state[0], org.aspectj.runtime.internal.Conversions.floatValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.floatValue(state[3]), (JoinPoint) state[4]);
    return null;
  }
}
