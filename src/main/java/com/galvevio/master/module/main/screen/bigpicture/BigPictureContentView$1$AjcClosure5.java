/*
 * Closure for the load-failure callback: when the SafeAspectJ advice proceeds, run casts the
 * captured listener, id, throwable and join point back and calls onImageLoadFailedBody.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureContentView$1$AjcClosure5 extends AroundClosure {
  public BigPictureContentView$1$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BigPictureContentView$1.onImageLoadFailedBody((BigPictureContentView$1)state[0],(java.lang.String)state[1],(java.lang.Throwable)state[2],(JoinPoint)state[3]);
    return null;
  }
}
