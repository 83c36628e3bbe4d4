/*
 * Closure that runs the layout's handleTouch body with the MotionEvent at index 1 and the join
 * point at index 2. It boxes the boolean answer as the Object result, and any throwable from the
 * body passes through run.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure19 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure19(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    return Conversions.booleanObject(SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$handleTouch((SszSwipeRefreshLayout)state[0], (MotionEvent)state[1], (JoinPoint)state[2]));
  }
}
