/*
 * Closure that unboxes the stored interpolated time with Conversions.floatValue and runs the
 * SszSwipeRefreshLayout$8 applyTransformation body. It passes the animation, time, Transformation
 * and join point from indices 0 to 3, and returns null.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Transformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$8$AjcClosure1 extends AroundClosure
{
  public SszSwipeRefreshLayout$8$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout$8.ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$8$hugo_weaving_internal_SafeAspectJ$applyTransformationBody((SszSwipeRefreshLayout$8)state[0], Conversions.floatValue(state[1]), (Transformation)state[2], (JoinPoint)state[3]);
    return null;
  }
}
