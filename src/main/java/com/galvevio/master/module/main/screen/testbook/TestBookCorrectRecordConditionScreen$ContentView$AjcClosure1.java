/*
 * Lets the SafeAspectJ around advice run ContentView.initComponentBody. The state array holds the
 * ContentView at index 0 and its join point at index 1.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$AjcClosure1 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$AjcClosure1(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView contentView = (TestBookCorrectRecordConditionScreen.ContentView)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    // The body returns nothing, so run always gives null back to the advice.
    TestBookCorrectRecordConditionScreen.ContentView.initComponentBody(contentView, thisJoinPoint);
    return null;
  }
}
