/*
 * Closure that unboxes the int at index 1 and runs the layout's animateOffsetToPosition body with
 * it and the AnimationListener at index 2. The layout sits at index 0 and the join point at index
 * 3; the result is always null.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure21 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure21(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$animateOffsetToPosition((SszSwipeRefreshLayout)state[0], Conversions.intValue(state[1]), (Animation.AnimationListener)state[2], (JoinPoint)state[3]);
    return null;
  }
}
