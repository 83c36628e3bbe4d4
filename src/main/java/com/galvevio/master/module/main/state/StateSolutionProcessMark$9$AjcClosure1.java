/*
 * Runs the real work of the subscriber's onCompleted when the SafeAspectJ around advice proceeds,
 * by calling onCompletedHook with the subscriber and join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$9$AjcClosure1 extends AroundClosure {
  public StateSolutionProcessMark$9$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark$9.onCompletedHook((StateSolutionProcessMark$9)state[0],(JoinPoint)state[1]);
    return null;
  }
}
