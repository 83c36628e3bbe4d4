/*
 * Runs parseLongValue on a String when the around advice proceeds. run must return an Object, so
 * Conversions.longObject boxes the long result before the advice returns it to the caller.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure3 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.longObject(StateSolutionProcessMark.parseLongValue((StateSolutionProcessMark)state[0],(String)state[1],(JoinPoint)state[2]));
  }
}
