/*
 * Wraps refreshItemView of a class-select item view for around advice: state slot 0 holds the item
 * view and slot 1 its join point; run may throw any Throwable and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$ClassSelectClassItemView$AjcClosure1 extends AroundClosure {
  public PublishScreenContentView$ClassSelectClassItemView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    PublishScreenContentView.ClassSelectClassItemView.refreshItemView((PublishScreenContentView.ClassSelectClassItemView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
