/*
 * Closure that takes the SszSwipeRefreshLayout$7 runnable from index 0 and its join point from
 * index 1, then runs the runnable's body, which resets the target layout; it returns null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$7$AjcClosure1 extends AroundClosure
{
  public SszSwipeRefreshLayout$7$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout$7.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$7$hugo_weaving_internal_SafeAspectJ$resetTargetOnRun((SszSwipeRefreshLayout$7)state[0], (JoinPoint)state[1]);
    return null;
  }
}
