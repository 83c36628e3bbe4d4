/*
 * Runs updateSelection when the around advice proceeds, unboxing its two int arguments from the
 * state array with Conversions; the mark is at index 0 and the join point last.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure15 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark.updateSelection((StateSolutionProcessMark)state[0],Conversions.intValue(state[1]),Conversions.intValue(state[2]),(JoinPoint)state[3]);
    return null;
  }
}
