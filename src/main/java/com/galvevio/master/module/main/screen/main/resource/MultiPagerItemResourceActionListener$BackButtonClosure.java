/*
 * Around closure for onMainActionBackButtonClick: run casts state[0] to the listener and state[1]
 * to the JoinPoint, calls the empty backButtonAdvice, and returns null.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemResourceActionListener$BackButtonClosure extends AroundClosure {

  public MultiPagerItemResourceActionListener$BackButtonClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MultiPagerItemResourceActionListener.backButtonAdvice((MultiPagerItemResourceActionListener) state[0],(JoinPoint) state[1]);
    return null;
  }
}
