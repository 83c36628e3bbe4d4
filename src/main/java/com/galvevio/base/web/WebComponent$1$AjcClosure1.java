/*
 * Closure that the around advice proceeds into for the timeout task; it reads the task and join
 * point from its state array and calls reportEmptyPage.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebComponent$1$AjcClosure1 extends AroundClosure {
  public WebComponent$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent$1.reportEmptyPage((WebComponent$1)state[0], (JoinPoint) state[1]); return null;
  }
}
