/*
 * Closure that runs the onError body of ScanPaperManager$14, taking subscriber, Throwable and join
 * point from its state array in that order for runErrorAdvice.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$14$AjcClosure5 extends AroundClosure {
  public ScanPaperManager$14$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanPaperManager$14.runErrorAdvice((ScanPaperManager$14) state[0], (Throwable) state[1], (JoinPoint) state[2]);
    return null;
  }
}
