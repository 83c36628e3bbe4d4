/*
 * Closure that unboxes the float at index 1 with Conversions.floatValue and runs the layout's
 * moveSpinner body with it and the join point at index 2; it returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure7 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure7(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$moveSpinner((SszSwipeRefreshLayout)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
