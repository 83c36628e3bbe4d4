/*
 * Closure that unboxes the stored interpolated time and runs
 * SszSwipeRefreshLayout$9.applyTransformationBody, using the animation, time, Transformation and
 * join point from indices 0 to 3; it returns null.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Transformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$9$AjcClosure1 extends AroundClosure
{
  public SszSwipeRefreshLayout$9$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SszSwipeRefreshLayout$9.applyTransformationBody((SszSwipeRefreshLayout$9)state[0], Conversions.floatValue(state[1]), (Transformation)state[2], (JoinPoint)state[3]);
    return null;
  }
}
