/*
 * Lets the SafeAspectJ around advice run ItemView.initComponentBody, which builds the title, the
 * divider and the row container. It uses the ItemView and join point that ItemView.initComponent
 * packs into state.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$ItemView$AjcClosure1 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$ItemView$AjcClosure1(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView.ItemView itemView = (TestBookCorrectRecordConditionScreen.ContentView.ItemView)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[1];
    // The body returns nothing, so null goes back to the advice.
    TestBookCorrectRecordConditionScreen.ContentView.ItemView.initComponentBody(itemView, thisJoinPoint);
    return null;
  }
}
