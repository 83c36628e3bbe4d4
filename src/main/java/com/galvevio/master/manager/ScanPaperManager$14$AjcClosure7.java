/*
 * Closure that runs the onNext body of ScanPaperManager$14, casting its state array to subscriber,
 * ScanResultBean and join point and passing them to runNextAdvice; it returns null.
 */
package com.galvevio.master.manager;

import com.galvevio.master.manager.bean.ScanResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$14$AjcClosure7 extends AroundClosure {
  public ScanPaperManager$14$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanPaperManager$14.runNextAdvice((ScanPaperManager$14) state[0], (ScanResultBean) state[1], (JoinPoint) state[2]);
    return null;
  }
}
