/*
 * AspectJ around closure for the reload-tip click listener. Its run calls onClickBody with the
 * listener, the clicked view and the join point from its state array, and returns null.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassWeekConditionScreen$ContentView$1$AjcClosure1 extends AroundClosure
{
  public ClassWeekConditionScreen$ContentView$1$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ClassWeekConditionScreen$ContentView$1.onClickBody((ClassWeekConditionScreen$ContentView$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
