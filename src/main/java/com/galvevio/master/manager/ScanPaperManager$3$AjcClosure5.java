/*
 * Closure that passes the ScanPaperManager$3 instance, a raw List and the join point from its
 * state array, in that order, to notifyNext.
 */
package com.galvevio.master.manager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$3$AjcClosure5 extends AroundClosure {
  public ScanPaperManager$3$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanPaperManager$3.notifyNext((ScanPaperManager$3) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
