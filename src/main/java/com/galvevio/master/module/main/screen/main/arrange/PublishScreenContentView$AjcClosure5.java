/*
 * Captures the view, a string and a join point so around advice can invoke parseTimeValue; run
 * boxes the primitive long result, since AroundClosure.run must return an Object.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$AjcClosure5 extends AroundClosure {
  public PublishScreenContentView$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.longObject(PublishScreenContentView.parseTimeValue((PublishScreenContentView) state[0], (String) state[1], (JoinPoint) state[2]));
  }
}
