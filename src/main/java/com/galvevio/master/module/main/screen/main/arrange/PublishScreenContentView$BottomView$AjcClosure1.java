/*
 * Keeps the bottom view and its join point so around advice can run updateBottomView on it; the
 * run argument array is ignored and null is returned.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$BottomView$AjcClosure1 extends AroundClosure {
  public PublishScreenContentView$BottomView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PublishScreenContentView.BottomView.updateBottomView((PublishScreenContentView.BottomView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
