/*
 * Holds the view, a boxed long and a join point as closure state so around advice can later call
 * setTimeValue; run ignores its own args and reads only the stored state.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$AjcClosure3 extends AroundClosure {
  public PublishScreenContentView$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return PublishScreenContentView.setTimeValue((PublishScreenContentView) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
  }
}
