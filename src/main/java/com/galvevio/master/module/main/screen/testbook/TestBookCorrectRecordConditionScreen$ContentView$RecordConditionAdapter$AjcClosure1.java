/*
 * Lets the SafeAspectJ around advice run RecordConditionAdapter.getLastConditionBeanBody and
 * returns its result. That result is the last loaded record, or null for an empty list, and
 * onLoadMoreBody turns it into the id it sends.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure1 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure1(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter adapter = (TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    return TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter.getLastConditionBeanBody(adapter, thisJoinPoint);
  }
}
