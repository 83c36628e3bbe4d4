/*
 * Closure that casts index 0 to SszSwipeRefreshLayout and index 1 to the join point, then runs the
 * layout's onStartRefresh body; the result is null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$AjcClosure3 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure3(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$onStartRefresh((SszSwipeRefreshLayout)state[0], (JoinPoint)state[1]);
    return null;
  }
}
