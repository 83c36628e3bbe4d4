/*
 * Closure for initComponent: when the SafeAspectJ advice proceeds, run casts the captured view and
 * join point back and calls initComponentBody.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureContentView$AjcClosure1 extends AroundClosure {
  public BigPictureContentView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BigPictureContentView.initComponentBody((BigPictureContentView)state[0],(JoinPoint)state[1]);
    return null;
  }
}
