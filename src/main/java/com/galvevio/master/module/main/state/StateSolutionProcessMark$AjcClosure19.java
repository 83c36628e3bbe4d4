/*
 * Runs saveScore when the around advice proceeds. The state order is mark, int, two Strings, long,
 * float, Integer, int, join point; Conversions unboxes each primitive from the Object array.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure19 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure19(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The Integer at index 6 is only cast, so it may reach saveScore as null.
    StateSolutionProcessMark.saveScore((StateSolutionProcessMark)state[0],Conversions.intValue(state[1]),(String)state[2],(String)state[3],Conversions.longValue(state[4]),Conversions.floatValue(state[5]),(Integer)state[6],Conversions.intValue(state[7]),(JoinPoint)state[8]);
    return null;
  }
}
