/*
 * Runs the real work of the subscriber's onNext when the SafeAspectJ around advice proceeds, by
 * calling handleCorrectAnswers with the state array's subscriber, AnswerCorrectBean and join
 * point.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$8$AjcClosure7 extends AroundClosure {
  public StateSolutionProcessMark$8$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    StateSolutionProcessMark$8.handleCorrectAnswers((StateSolutionProcessMark$8)state[0],(AnswerCorrectBean)state[1],(JoinPoint)state[2]);
    return null;
  }
}
