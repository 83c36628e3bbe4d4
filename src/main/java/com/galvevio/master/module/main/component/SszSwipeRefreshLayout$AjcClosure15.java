/*
 * Closure that runs the layout's handleInterceptTouch body on the MotionEvent at index 1. It boxes
 * the boolean answer with Conversions.booleanObject, so the around advice gets an Object back;
 * anything the body throws passes out of run.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure15 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure15(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    return Conversions.booleanObject(SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$handleInterceptTouch((SszSwipeRefreshLayout)state[0], (MotionEvent)state[1], (JoinPoint)state[2]));
  }
}
