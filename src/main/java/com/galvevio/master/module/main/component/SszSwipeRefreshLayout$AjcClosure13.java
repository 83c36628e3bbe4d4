/*
 * Closure that unboxes the two ints at indices 1 and 2 and runs the layout's setTargetOffset body
 * with them, the layout at index 0 and the join point at index 3. It returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure13 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure13(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$setTargetOffset((SszSwipeRefreshLayout)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
