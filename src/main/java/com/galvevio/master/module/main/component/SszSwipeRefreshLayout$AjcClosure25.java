/*
 * Closure that runs the layout's startScaleDownAnimation body, taking the layout from index 0, an
 * unboxed int from index 1, the AnimationListener from index 2 and the join point from index 3. It
 * returns null.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$AjcClosure25 extends AroundClosure
{
  public SszSwipeRefreshLayout$AjcClosure25(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$hugo_weaving_internal_SafeAspectJ$startScaleDownAnimation((SszSwipeRefreshLayout)state[0], Conversions.intValue(state[1]), (Animation.AnimationListener)state[2], (JoinPoint)state[3]);
    return null;
  }
}
