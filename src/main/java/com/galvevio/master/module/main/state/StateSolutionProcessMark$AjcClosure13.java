/*
 * Runs filterQuestions when the around advice proceeds and returns its list as the closure result,
 * which the advice passes back to the caller; the list is cast raw from the state array.
 */
package com.galvevio.master.module.main.state;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$AjcClosure13 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return StateSolutionProcessMark.filterQuestions((StateSolutionProcessMark)state[0],(List)state[1],(JoinPoint)state[2]);
  }
}
