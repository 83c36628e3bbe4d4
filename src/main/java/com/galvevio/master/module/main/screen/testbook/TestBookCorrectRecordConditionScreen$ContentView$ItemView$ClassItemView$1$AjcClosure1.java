/*
 * Lets the SafeAspectJ around advice run the click body of a class row. The listener's onClick
 * packs {listener, clicked view, join point} into state, so here the join point sits at index 2,
 * not at index 1 as in the closures whose methods take no arguments.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1$AjcClosure1 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1$AjcClosure1(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1 listener = (TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1.onClickBody(listener, (View)state[1], thisJoinPoint);
    return null;
  }
}
