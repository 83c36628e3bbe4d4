/*
 * Lets the SafeAspectJ around advice run ContentView.onLoadMoreBody, which sends the id of the
 * last loaded record. The ContentView comes from state[0] and the join point from state[1].
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$AjcClosure5 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$AjcClosure5(Object[] state) {
    super(state);
  }

  /**
   * Throwable is declared here because onLoadMoreBody declares it.
   */
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView contentView = (TestBookCorrectRecordConditionScreen.ContentView)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    TestBookCorrectRecordConditionScreen.ContentView.onLoadMoreBody(contentView, thisJoinPoint);
    return null;
  }
}
