/*
 * Runs markAnswerWithScore when the around advice proceeds. The state order is mark, String, two
 * Integers, long, String, two ints, float, join point; Conversions unboxes the primitives, while
 * the two Integers are only cast.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure7 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark.markAnswerWithScore((StateSolutionProcessMark)state[0],(String)state[1],(Integer)state[2],(Integer)state[3],Conversions.longValue(state[4]),(String)state[5],Conversions.intValue(state[6]),Conversions.intValue(state[7]),Conversions.floatValue(state[8]),(JoinPoint)state[9]);
    return null;
  }
}
