/*
 * Lets the SafeAspectJ around advice run ClassItemView.initComponentBody, which lays out the name,
 * status and detail views. It uses the row and join point that ClassItemView.initComponent stores
 * in state.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$AjcClosure1 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$AjcClosure1(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView.ItemView.ClassItemView classItemView = (TestBookCorrectRecordConditionScreen.ContentView.ItemView.ClassItemView)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    TestBookCorrectRecordConditionScreen.ContentView.ItemView.ClassItemView.initComponentBody(classItemView, thisJoinPoint);
    return null;
  }
}
