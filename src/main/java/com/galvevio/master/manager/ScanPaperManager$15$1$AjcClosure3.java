/*
 * Closure that runs the onReceive body of ScanPaperManager$15$1. Its state holds the listener, the
 * boxed page number, side, file name and join point, and Conversions.intValue unboxes the page
 * number back to int.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$15$1$AjcClosure3 extends AroundClosure {
  public ScanPaperManager$15$1$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanPaperManager$15$1.runReceiveAdvice((ScanPaperManager$15$1) state[0], Conversions.intValue(state[1]),
            (String) state[2], (String) state[3], (JoinPoint) state[4]);
    return null;
  }
}
