/*
 * Closure that casts index 0 to SszSwipeRefreshLayout.HeadViewContainer and index 1 to an
 * AnimationListener. It runs the container's static setAnimationListener body with them and the
 * join point at index 2, and returns null.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$HeadViewContainer$AjcClosure1 extends AroundClosure
{
  public SszSwipeRefreshLayout$HeadViewContainer$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout.HeadViewContainer.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$HeadViewContainer$hugo_weaving_internal_SafeAspectJ$setAnimationListener((SszSwipeRefreshLayout.HeadViewContainer)state[0], (Animation.AnimationListener)state[1], (JoinPoint)state[2]);
    return null;
  }
}
