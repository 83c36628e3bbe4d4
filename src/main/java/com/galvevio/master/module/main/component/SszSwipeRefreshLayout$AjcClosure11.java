/*
 * Closure that unboxes one boolean and then four ints from indices 1 to 5, in that order. It runs
 * the layout's updateContentOffset body with them, the layout from index 0 and the join point from
 * index 6, and returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure11 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure11(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$updateContentOffset((SszSwipeRefreshLayout)state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint)state[6]);
    return null;
  }
}
