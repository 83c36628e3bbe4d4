/*
 * Closure for the click callback: when the SafeAspectJ advice proceeds, run casts the captured
 * listener, view and join point back and calls onClickBody.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureContentView$2$AjcClosure1 extends AroundClosure {
  public BigPictureContentView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BigPictureContentView$2.onClickBody((BigPictureContentView$2)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
