/*
 * Closure for refreshItemState of a common class item view: the constructor stores the item view
 * and join point, and run passes them back in that order and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$AjcClosure1 extends AroundClosure {
  public PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PublishScreenContentView.ClassSelectClassItemView.CommonClassItemView.refreshItemState((PublishScreenContentView.ClassSelectClassItemView.CommonClassItemView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
