/*
 * Runs markAnswerWithFlag when the around advice proceeds. The state order is mark, String, two
 * Integers, two Strings, two ints, long, boolean, join point, so the join point sits at index 10;
 * Conversions unboxes each primitive from the Object array.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure9 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark.markAnswerWithFlag((StateSolutionProcessMark)state[0],(String)state[1],(Integer)state[2],(Integer)state[3],(String)state[4],(String)state[5],Conversions.intValue(state[6]),Conversions.intValue(state[7]),Conversions.longValue(state[8]),Conversions.booleanValue(state[9]),(JoinPoint)state[10]);
    return null;
  }
}
