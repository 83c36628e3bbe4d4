/*
 * Runs markAnswer when the around advice proceeds. The state holds the mark, a String, two
 * Integers, two Strings, two ints, a long and the join point; Conversions unboxes the primitives
 * from the Object array.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure11 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The two Integers stay boxed by a plain cast, so a null there reaches markAnswer as null.
    StateSolutionProcessMark.markAnswer((StateSolutionProcessMark)state[0],(String)state[1],(Integer)state[2],(Integer)state[3],(String)state[4],(String)state[5],Conversions.intValue(state[6]),Conversions.intValue(state[7]),Conversions.longValue(state[8]),(JoinPoint)state[9]);
    return null;
  }
}
