/*
 * Runs TopView's onMeasureBody for the around advice. The width and height measure specs are
 * stored boxed at state indexes 1 and 2 and unboxed with Conversions.intValue; the join point
 * follows them.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookCorrectPhoneScanScreen$ContentView$TopView$AjcClosure3 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$TopView$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.ContentView.TopView.onMeasureBody((TestBookCorrectPhoneScanScreen.ContentView.TopView)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
