/*
 * Lets the SafeAspectJ around advice run RecordConditionAdapter.onBindViewHolderBody. It passes
 * the adapter, holder and position that onBindViewHolder packs into state, with the join point
 * last at index 3.
 */
package com.galvevio.master.module.main.screen.testbook;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure5 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure5(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter adapter = (TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    // Conversions.intValue turns the position that Conversions.intObject boxed back into an int.
    TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter.onBindViewHolderBody(adapter, (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), thisJoinPoint);
    // Binding has no result, so null goes back to the advice.
    return null;
  }
}
