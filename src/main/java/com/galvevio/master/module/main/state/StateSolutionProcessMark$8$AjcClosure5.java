/*
 * Runs the real work of the subscriber's onError when the SafeAspectJ around advice proceeds, by
 * calling handleErrorAndFinish with the state array's subscriber, error and join point, in that
 * order.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$8$AjcClosure5 extends AroundClosure {
  public StateSolutionProcessMark$8$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark$8.handleErrorAndFinish((StateSolutionProcessMark$8)state[0],(Throwable)state[1],(JoinPoint)state[2]);
    // onError returns void, so the closure always gives the advice null.
    return null;
  }
}
