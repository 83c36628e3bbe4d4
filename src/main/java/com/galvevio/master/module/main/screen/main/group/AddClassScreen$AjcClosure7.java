/*
 * AspectJ around closure: its run calls AddClassScreen.onAfterPopBody with the screen and the join
 * point from its state array, then returns null.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreen$AjcClosure7 extends AroundClosure
{
  public AddClassScreen$AjcClosure7(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    AddClassScreen.onAfterPopBody((AddClassScreen)state[0], (JoinPoint)state[1]);
    return null;
  }
}
