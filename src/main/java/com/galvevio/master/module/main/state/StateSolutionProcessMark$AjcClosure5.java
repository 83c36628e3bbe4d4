/*
 * Runs showSolutionQuestions when the around advice proceeds, passing the mark, a raw List, a long
 * unboxed with Conversions and a String; the join point is the last state entry.
 */
package com.galvevio.master.module.main.state;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure5 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark.showSolutionQuestions((StateSolutionProcessMark)state[0],(List)state[1],Conversions.longValue(state[2]),(String)state[3],(JoinPoint)state[4]);
    return null;
  }
}
