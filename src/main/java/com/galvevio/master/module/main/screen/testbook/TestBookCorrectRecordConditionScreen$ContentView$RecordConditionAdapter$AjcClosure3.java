/*
 * Lets the SafeAspectJ around advice run RecordConditionAdapter.onCreateViewHolderBody.
 * onCreateViewHolder stores {adapter, parent, boxed viewType, join point}, so run reads the join
 * point from index 3. It unboxes the view type with Conversions.intValue before the call.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("RedundantCast")
public class TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure3 extends AroundClosure {
  public TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure3(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter adapter = (TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter)state[0];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    // The ViewHolder comes back as an Object; onCreateViewHolder casts it back to its type.
    return TestBookCorrectRecordConditionScreen.ContentView.RecordConditionAdapter.onCreateViewHolderBody(adapter, (ViewGroup)state[1], Conversions.intValue(state[2]), thisJoinPoint);
  }
}
