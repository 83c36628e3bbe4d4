/*
 * Runs startScanAnimationBody for the around advice, with the mask and join point taken from
 * state, and returns null. startScanAnimation builds a new closure on each call.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure7 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView.startScanAnimationBody((TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
