/*
 * AspectJ around closure: its run returns ClassWeekConditionScreen.createMainActionBarBody for the
 * screen and join point held in its state array.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassWeekConditionScreen$AjcClosure1 extends AroundClosure
{
  public ClassWeekConditionScreen$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ClassWeekConditionScreen.createMainActionBarBody((ClassWeekConditionScreen)state[0], (JoinPoint)state[1]);
  }
}
