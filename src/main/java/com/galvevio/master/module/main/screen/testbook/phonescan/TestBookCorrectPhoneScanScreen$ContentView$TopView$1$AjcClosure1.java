/*
 * Carries one camera frame into the around advice. state holds the listener, the frame bytes, w, h
 * and format as boxed Integers, and then the join point. run unboxes the three ints with
 * Conversions.intValue, calls onPreviewFrameBody and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookCorrectPhoneScanScreen$ContentView$TopView$1$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$TopView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen$ContentView$TopView$1.onPreviewFrameBody((TestBookCorrectPhoneScanScreen$ContentView$TopView$1)state[0], (byte[])state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
