/*
 * Carries a click on the bottom text into the around advice. run reads the listener, the view and
 * the join point from state, in the order onClick stored them, calls onClickBody and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$ContentView$1$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$ContentView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen$ContentView$1.onClickBody((TestBookCorrectPhoneScanScreen$ContentView$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
