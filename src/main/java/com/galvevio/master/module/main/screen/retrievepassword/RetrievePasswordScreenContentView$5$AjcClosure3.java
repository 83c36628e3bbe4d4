/*
 * Closure for the end of the countdown: run passes the timer and join point from the state array
 * built in onFinish to onTimerFinished and returns null.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreenContentView$5$AjcClosure3 extends AroundClosure {
  public RetrievePasswordScreenContentView$5$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RetrievePasswordScreenContentView$5.onTimerFinished((RetrievePasswordScreenContentView$5) state[0], (JoinPoint) state[1]);
    return null;
  }
}
