/*
 * Closure that runs the layout's getMotionEventCoordinate body with the MotionEvent at index 1 and
 * the int unboxed from index 2. It then boxes the float result, so run can hand it back as an
 * Object.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure17 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure17(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.floatObject(SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$getMotionEventCoordinate((SszSwipeRefreshLayout)state[0], (MotionEvent)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]));
  }
}
