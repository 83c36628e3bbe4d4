/*
 * Runs createContentView for the around advice and returns the content view. run declares throws
 * Throwable because that body does, and createContent catches and rethrows it.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$AjcClosure3 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    return TestBookCorrectPhoneScanScreen.createContentView((TestBookCorrectPhoneScanScreen)state[0], (JoinPoint)state[1]);
  }
}
