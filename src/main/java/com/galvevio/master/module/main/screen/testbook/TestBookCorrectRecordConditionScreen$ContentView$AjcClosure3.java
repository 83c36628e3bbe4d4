/*
 * Lets the SafeAspectJ around advice run ContentView.onRefreshBody, which sends the refresh
 * message. It uses the ContentView and join point that onRefresh stores in state.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$AjcClosure3 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$AjcClosure3(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView contentView = (TestBookCorrectRecordConditionScreen.ContentView)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    TestBookCorrectRecordConditionScreen.ContentView.onRefreshBody(contentView, thisJoinPoint);
    // The body returns nothing, so the advice gets null.
    return null;
  }
}
