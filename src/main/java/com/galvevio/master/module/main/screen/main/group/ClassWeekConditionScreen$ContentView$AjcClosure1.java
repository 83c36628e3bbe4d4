/*
 * AspectJ around closure: its run calls ClassWeekConditionScreen.ContentView.initComponentBody
 * with the content view and join point from its state array, then returns null.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassWeekConditionScreen$ContentView$AjcClosure1 extends AroundClosure
{
  public ClassWeekConditionScreen$ContentView$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ClassWeekConditionScreen.ContentView.initComponentBody((ClassWeekConditionScreen.ContentView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
