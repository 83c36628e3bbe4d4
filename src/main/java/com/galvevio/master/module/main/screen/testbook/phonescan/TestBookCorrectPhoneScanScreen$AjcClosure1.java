/*
 * Runs buildMainActionBar for the around advice and returns the bar it builds. state holds the
 * screen and the join point, in that order.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    return TestBookCorrectPhoneScanScreen.buildMainActionBar((TestBookCorrectPhoneScanScreen)state[0], (JoinPoint)state[1]);
  }
}
