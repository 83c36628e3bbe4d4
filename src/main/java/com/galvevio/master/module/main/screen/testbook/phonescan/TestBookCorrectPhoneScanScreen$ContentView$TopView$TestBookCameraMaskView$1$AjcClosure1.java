/*
 * Runs the scan animator listener's onAnimationStartBody for the around advice. It takes the
 * listener, the animator and the join point from state, in that order, and returns null, as
 * onAnimationStart returns nothing.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1.onAnimationStartBody((TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1)state[0], (Animator)state[1], (JoinPoint)state[2]);
    return null;
  }
}
