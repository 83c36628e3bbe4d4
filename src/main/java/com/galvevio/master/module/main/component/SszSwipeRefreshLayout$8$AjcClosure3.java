/*
 * Closure that casts its state back to the SszSwipeRefreshLayout$8 animation, the
 * AnimationListener and the join point, in that index order. It then runs the setAnimationListener
 * body, which forwards the listener to Animation's own setter.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSwipeRefreshLayout$8$AjcClosure3 extends AroundClosure
{
  public SszSwipeRefreshLayout$8$AjcClosure3(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout$8.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$8$hugo_weaving_internal_SafeAspectJ$setAnimationListenerBody((SszSwipeRefreshLayout$8)state[0], (Animation.AnimationListener)state[1], (JoinPoint)state[2]);
    return null;
  }
}
