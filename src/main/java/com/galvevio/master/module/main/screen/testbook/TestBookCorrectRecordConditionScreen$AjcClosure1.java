/*
 * Lets the SafeAspectJ around advice run createMainActionBarBody. The closure receives the state
 * array {screen, join point} and passes both values to the body, which returns a MainActionBar.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$AjcClosure1 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$AjcClosure1(Object[] state) {
    super(state);
  }

  /**
   * The args parameter is never read; every input comes from the state array that
   * createMainActionBar filled.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen screen = (TestBookCorrectRecordConditionScreen)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    return TestBookCorrectRecordConditionScreen.createMainActionBarBody(screen, thisJoinPoint);
  }
}
