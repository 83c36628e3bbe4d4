/*
 * Closure the SafeAspectJ around advice runs for initComponent; it casts the stored view and join
 * point back and calls initComponentBody, which builds the layout.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanMainScreenContentView$AjcClosure1 extends AroundClosure {
  public ScanMainScreenContentView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ScanMainScreenContentView.initComponentBody((ScanMainScreenContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
