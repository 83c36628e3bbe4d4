/*
 * Carries a menu selection into the around advice. run reads the listener, the selected item and
 * the join point from state, calls onSelectBody and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectPhoneScanScreen$2$AjcClosure1 extends AroundClosure {
  public TestBookCorrectPhoneScanScreen$2$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectPhoneScanScreen$2.onSelectBody((TestBookCorrectPhoneScanScreen$2)state[0], (MenuSelectBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
