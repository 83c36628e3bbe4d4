/*
 * Closure that runs the onCompleted body of ScanPaperManager$14 by passing the subscriber and join
 * point from its state array to runCompletedAdvice.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$14$AjcClosure3 extends AroundClosure {
  public ScanPaperManager$14$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanPaperManager$14.runCompletedAdvice((ScanPaperManager$14) state[0], (JoinPoint) state[1]);
    return null;
  }
}
