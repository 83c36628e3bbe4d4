/*
 * Runs the mask's initComponentBody for the around advice, with the mask and join point taken from
 * state, and returns null. The mask's initComponent calls it once, during construction.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView.initComponentBody((TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
