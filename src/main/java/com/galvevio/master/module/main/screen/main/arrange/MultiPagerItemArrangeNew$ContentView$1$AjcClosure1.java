/*
 * Around-closure that, when run, calls the scroll listener's updateBottomLine from the seven-slot
 * array it was built with.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.core.widget.NestedScrollView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemArrangeNew$ContentView$1$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // The slots must follow the array built in onScrollChange: listener, NestedScrollView, four
    // boxed ints unboxed by Conversions.intValue, then JoinPoint, or the casts fail.
    Object[] state = this.state;
    MultiPagerItemArrangeNew$ContentView$1.updateBottomLine((MultiPagerItemArrangeNew$ContentView$1)state[0], (NestedScrollView)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint)state[6]);
    return null;
  }
}
