/*
 * Lets the SafeAspectJ around advice run createContentContainerBody. It uses the screen and join
 * point that createContentContainer packs into state, and returns the new ContentView as an
 * Object.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$AjcClosure3 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$AjcClosure3(Object[] state) {
    super(state);
  }

  /**
   * The Throwable declared by the body passes straight out of run.
   */
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen screen = (TestBookCorrectRecordConditionScreen)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    return TestBookCorrectRecordConditionScreen.createContentContainerBody(screen, thisJoinPoint);
  }
}
