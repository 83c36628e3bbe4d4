/*
 * Closure that casts index 0 to SszSwipeRefreshLayout and index 1 to the join point, then runs the
 * layout's finishSpinner body; run returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$AjcClosure27 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure27(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$finishSpinner((SszSwipeRefreshLayout)state[0], (JoinPoint)state[1]);
    return null;
  }
}
