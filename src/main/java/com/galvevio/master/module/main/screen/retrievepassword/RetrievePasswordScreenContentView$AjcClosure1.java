/*
 * Closure for initComponent: run passes the view and join point from the state array to
 * buildViews, which creates all child views, and returns null. It keeps the throws clause because
 * buildViews declares Throwable.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreenContentView$AjcClosure1 extends AroundClosure {
  public RetrievePasswordScreenContentView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    RetrievePasswordScreenContentView.buildViews((RetrievePasswordScreenContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
