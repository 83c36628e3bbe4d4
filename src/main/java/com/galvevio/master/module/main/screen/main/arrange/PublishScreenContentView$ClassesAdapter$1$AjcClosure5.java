/*
 * Around-advice closure for resetState on the classes adapter listener; run is declared to throw
 * Throwable, reads the listener and join point from state, and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$ClassesAdapter$1$AjcClosure5 extends AroundClosure {
  public PublishScreenContentView$ClassesAdapter$1$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    PublishScreenContentView$ClassesAdapter$1.resetState((PublishScreenContentView$ClassesAdapter$1) state[0], (JoinPoint) state[1]);
    return null;
  }
}
