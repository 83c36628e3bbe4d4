/*
 * Around-closure that, when run, calls ContentView.applyLayout using a seven-slot array built when
 * the call was intercepted.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemArrangeNew$ContentView$AjcClosure3 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$AjcClosure3(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[1] unboxes to the boolean and state[2] through state[5] to four ints, in that order,
    // and state[6] is the JoinPoint; the array must be laid out the same way.
    MultiPagerItemArrangeNew.ContentView.applyLayout((MultiPagerItemArrangeNew.ContentView)state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint)state[6]);
    return null;
  }
}
