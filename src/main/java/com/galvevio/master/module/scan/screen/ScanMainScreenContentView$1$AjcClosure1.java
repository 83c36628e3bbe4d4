/*
 * Closure that the SafeAspectJ around advice runs for a preview frame, casting the stored
 * listener, bytes and join point back and unboxing three ints for sendPreviewFrame.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanMainScreenContentView$1$AjcClosure1 extends AroundClosure {
  public ScanMainScreenContentView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order must match the state array built in onPreviewFrame.
    ScanMainScreenContentView$1.sendPreviewFrame((ScanMainScreenContentView$1) state[0], (byte[]) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
    return null;
  }
}
