/*
 * Closure that runs the layout's onTouchDown body with the layout at index 0, the MotionEvent at
 * index 1 and the join point at index 2, and returns null.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$AjcClosure29 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure29(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$onTouchDown((SszSwipeRefreshLayout)state[0], (MotionEvent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
