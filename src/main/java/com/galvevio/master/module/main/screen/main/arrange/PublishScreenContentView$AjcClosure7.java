/*
 * Stores the view and its join point so around advice can call resetSelection; that call yields no
 * value, so run returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$AjcClosure7 extends AroundClosure {
  public PublishScreenContentView$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PublishScreenContentView.resetSelection((PublishScreenContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
