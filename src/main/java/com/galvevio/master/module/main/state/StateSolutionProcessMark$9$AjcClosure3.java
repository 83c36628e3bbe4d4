/*
 * Runs the real work of the subscriber's onError when the SafeAspectJ around advice proceeds, by
 * calling handleErrorOnly with the subscriber, error and join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$9$AjcClosure3 extends AroundClosure {
  public StateSolutionProcessMark$9$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark$9.handleErrorOnly((StateSolutionProcessMark$9)state[0],(Throwable)state[1],(JoinPoint)state[2]);
    return null;
  }
}
