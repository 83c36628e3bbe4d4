/*
 * Closure that runs the onFinish body of ScanPaperManager$15$1 by passing the listener and join
 * point from its state array to runFinishAdvice.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$15$1$AjcClosure7 extends AroundClosure {
  public ScanPaperManager$15$1$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanPaperManager$15$1.runFinishAdvice((ScanPaperManager$15$1) state[0], (JoinPoint) state[1]);
    return null;
  }
}
