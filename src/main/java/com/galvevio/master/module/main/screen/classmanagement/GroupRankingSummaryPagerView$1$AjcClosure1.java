/*
 * Around-advice closure for the empty view's onMeasure. run unpacks the state array in the order
 * the wrapper packed it (view, boxed width spec, boxed height spec, join point), unboxes the two
 * ints with Conversions.intValue and calls onMeasureBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupRankingSummaryPagerView$1$AjcClosure1 extends AroundClosure {
   public GroupRankingSummaryPagerView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView$1.onMeasureBody((GroupRankingSummaryPagerView$1)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      // onMeasure is void, so the advice's return value is not used.
      return null;
   }
}
