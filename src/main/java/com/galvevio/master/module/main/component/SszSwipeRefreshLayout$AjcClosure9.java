/*
 * Closure that runs the layout's animateToPosition body with the AnimationListener at index 1 and
 * the join point at index 2. The layout comes from index 0, run returns null, and anything the
 * body throws propagates.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$AjcClosure9 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure9(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$animateToPosition((SszSwipeRefreshLayout)state[0], (Animation.AnimationListener)state[1], (JoinPoint)state[2]);
    return null;
  }
}
