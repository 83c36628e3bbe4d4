/*
 * AspectJ around closure: its run returns ClassWeekConditionScreen.createContentBody for the
 * screen and the join point held in its state array.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassWeekConditionScreen$AjcClosure3 extends AroundClosure
{
  public ClassWeekConditionScreen$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ClassWeekConditionScreen.createContentBody((ClassWeekConditionScreen)state[0], (JoinPoint)state[1]);
  }
}
