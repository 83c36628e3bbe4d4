/*
 * Runs resetAfterPop for the around advice, using the screen and join point held in state. It
 * returns null, as onAfterPop returns nothing.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$AjcClosure7 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen.resetAfterPop((TestBookCorrectPhoneScanScreen)state[0], (JoinPoint)state[1]);
    return null;
  }
}
