/*
 * Closure that runs the layout's animateOffsetToStartPosition body with the int unboxed from index
 * 1 and the AnimationListener at index 2. The layout comes from index 0 and the join point from
 * index 3, and run returns null.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure23 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure23(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$animateOffsetToStartPosition((SszSwipeRefreshLayout)state[0], Conversions.intValue(state[1]), (Animation.AnimationListener)state[2], (JoinPoint)state[3]);
    return null;
  }
}
