/*
 * Closure that runs the onError body of ScanPaperManager$15$1, unboxing the error code in state[1]
 * with Conversions.intValue and passing listener, code and join point to runErrorAdvice.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$15$1$AjcClosure5 extends AroundClosure {
  public ScanPaperManager$15$1$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanPaperManager$15$1.runErrorAdvice((ScanPaperManager$15$1) state[0], Conversions.intValue(state[1]),
            (JoinPoint) state[2]);
    return null;
  }
}
